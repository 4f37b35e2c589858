/*
 * Binds eleven views of a LivePlaybackDetailActivity, among them the player, its cover, the
 * toolbar, the list and the comment container. Clicks on the cover, nav back, share and VR views
 * are routed to one onViewClicked(View). Construction does all lookups at once and throws on the
 * first missing or mistyped view. unbind() reverses the binding and throws if called a second
 * time.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.ralladex.vrmu.R;

/**
 * Binds LivePlaybackDetailActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LivePlaybackDetailActivity_ViewBinding implements Unbinder {
  private LivePlaybackDetailActivity target;

  private View view2131296458;
  private View view2131297289;
  private View view2131297353;
  private View view2131297443;

  @UiThread
  public LivePlaybackDetailActivity_ViewBinding(LivePlaybackDetailActivity target) {
    // The lookup starts at the decor view, so it spans the whole window and must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlaybackDetailActivity_ViewBinding(final LivePlaybackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvVideoDetail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'rvVideoDetail'", RecyclerView.class);
    // The layout must hold a RelativeLayout under this id. findRequiredViewAsType throws if the
    // view there is of any other class.
    target.flyInputCommentContainer = Utils.findRequiredViewAsType(source, R.id.fly_input_comment_container, "field 'flyInputCommentContainer'", RelativeLayout.class);
    target.tBarVideoDetail = Utils.findRequiredViewAsType(source, R.id.tbar_video_detail, "field 'tBarVideoDetail'", Toolbar.class);
    // The player widget is only stored here. Nothing in this class starts, pauses or releases it.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.clyVideoContainer = Utils.findRequiredViewAsType(source, R.id.cly_video_container, "field 'clyVideoContainer'", ConstraintLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fly_cover, "field 'flyCover' and method 'onViewClicked'");
    // Each clickable view is checked in two steps: findRequiredView fails if the id is absent,
    // then castView fails if the view is not a FrameLayout. Both errors carry the description
    // string.
    target.flyCover = Utils.castView(view, R.id.fly_cover, "field 'flyCover'", FrameLayout.class);
    view2131296458 = view;
    // All four listeners forward the clicked view, so onViewClicked must switch on its id. The
    // debouncing base ignores a click that arrives before the main thread runs the re-enable task
    // posted after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'tvVR' and method 'onViewClicked'");
    target.tvVR = Utils.castView(view, R.id.tv_vr, "field 'tvVR'", TextView.class);
    view2131297443 = view;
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
    LivePlaybackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind() is caught by the guard even if an earlier
    // call stopped partway.
    this.target = null;

    target.tvVR = null;
    target.tvNavBack = null;
    target.tvShare = null;
    target.rvVideoDetail = null;
    target.flyInputCommentContainer = null;
    target.tBarVideoDetail = null;
    target.mAliyunVodPlayerView = null;
    target.tvPlay = null;
    target.clyVideoContainer = null;
    target.ivCover = null;
    target.flyCover = null;

    // Each listener's closure holds the activity. Removing all four and dropping the stored views
    // leaves neither side holding the other.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
  }
}
