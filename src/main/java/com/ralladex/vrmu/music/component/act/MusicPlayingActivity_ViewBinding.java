/*
 * Binds the now-playing screen of MusicPlayingActivity: the header, cover and background images,
 * song name and author, lyric views, seek bar with time labels, and the playback, mode, like,
 * download, share and comment controls. Thirteen views are clickable, and each forwards its taps
 * to the single onViewClicked(View), so that method must tell the controls apart by the view it
 * receives. The constructor fills the activity fields in layout order and keeps each clickable
 * view in a private field. unbind nulls the activity fields first and then uses those private
 * fields to remove the listeners.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.ralladex.vrmu.music.widget.CommentTextView;
import com.ralladex.vrmu.music.widget.IndicatorLayout;
import com.ralladex.vrmu.music.widget.MusicLrcViewPager;
import com.ralladex.vrmu.music.widget.RotateImageView;
import com.ralladex.vrmu.music.widget.lrc.SingleLrcView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicPlayingActivity_ViewBinding implements Unbinder {
  /**
   * Shared by the constructor and unbind; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private MusicPlayingActivity target;

  /**
   * Each of these thirteen fields holds one clickable view. They let unbind remove listeners after
   * the activity fields are nulled, and they are the only handle on the quality row, which has no
   * activity field.
   */
  private View view2131297853;
  private View view2131297980;
  private View view2131297991;
  private View view2131297992;
  private View view2131297981;
  private View view2131297995;
  private View view2131297140;
  private View view2131297986;
  private View view2131297987;
  private View view2131297988;
  private View view2131297989;
  private View view2131297675;
  private View view2131297993;

  @UiThread
  public MusicPlayingActivity_ViewBinding(MusicPlayingActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicPlayingActivity_ViewBinding(final MusicPlayingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view with the id exists under source or if the view has
    // another type; the quoted text names the field in that error.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Views that are both a field and a click target follow one sequence: find untyped, cast into
    // the field, record in the private field for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    // The debouncing listener collapses rapid repeated taps before calling onViewClicked; because
    // the anonymous class captures target, the view keeps a reference to the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // ivCover must be a RotateImageView in the layout, or the cast fails with an exception naming
    // ivCover.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RotateImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCount is a CommentTextView bound only as a field; it has no listener here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", CommentTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_msn, "field 'rlMsn' and method 'onViewClicked'");
    target.rlMsn = Utils.castView(view, R.id.rl_msn, "field 'rlMsn'", RelativeLayout.class);
    view2131297980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mv, "field 'rlMv' and method 'onViewClicked'");
    target.rlMv = Utils.castView(view, R.id.rl_mv, "field 'rlMv'", RelativeLayout.class);
    view2131297981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The single-line lyric view, the seek bar and both time labels get no listeners here, so any
    // seek handling must be set up by the activity itself.
    target.lrcSingle = Utils.findRequiredViewAsType(source, R.id.lrc_view_single, "field 'lrcSingle'", SingleLrcView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mode, "field 'ivMode' and method 'onViewClicked'");
    target.ivMode = Utils.castView(view, R.id.iv_mode, "field 'ivMode'", ImageView.class);
    view2131297986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prve, "field 'ivPrve' and method 'onViewClicked'");
    target.ivPrve = Utils.castView(view, R.id.iv_prve, "field 'ivPrve'", ImageView.class);
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Play, previous, next and mode all go through the same onViewClicked as the other controls,
    // so adding a control means adding a case there.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvQuality is a display field only; taps on the quality area are taken by rl_quality, which
    // is bound at the end.
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nearplay, "field 'ivNearplay' and method 'onViewClicked'");
    target.ivNearplay = Utils.castView(view, R.id.iv_nearplay, "field 'ivNearplay'", ImageView.class);
    view2131297992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131297993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lyric pager and the indicator are bound as plain fields with no listeners.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MusicLrcViewPager.class);
    target.musicIndicator = Utils.findRequiredViewAsType(source, R.id.music_indicator, "field 'musicIndicator'", IndicatorLayout.class);
    // rl_quality gets a listener but no activity field, so view2131297995 is the only reference
    // that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.rl_quality, "method 'onViewClicked'");
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicPlayingActivity target = this.target;
    // target is cleared before the views, so if a later step throws, a second unbind still fails
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every view field on the activity is null, so activity code must not touch
    // them once unbind has run.
    target.rlTop = null;
    target.tvBack = null;
    target.tvSongName = null;
    target.tvSongAuthor = null;
    target.rlCover = null;
    target.ivBg = null;
    target.ivCover = null;
    target.ivLike = null;
    target.tvNote = null;
    target.tvCount = null;
    target.rlMsn = null;
    target.rlMv = null;
    target.lrcSingle = null;
    target.sbProgress = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.ivMode = null;
    target.ivPrve = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.tvQuality = null;
    target.ivDownload = null;
    target.ivNearplay = null;
    target.ivShare = null;
    target.viewpager = null;
    target.musicIndicator = null;

    // The listeners are removed in a different order from binding; each removal is independent, so
    // the order has no effect.
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131297980.setOnClickListener(null);
    view2131297980 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297992.setOnClickListener(null);
    view2131297992 = null;
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;
  }
}
