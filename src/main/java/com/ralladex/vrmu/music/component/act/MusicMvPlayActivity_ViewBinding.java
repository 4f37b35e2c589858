/*
 * Binds the activity's annotated view fields to views found by id under a root view. It routes
 * clicks on the cover, back and share views to onViewClicked through debouncing listeners. Every
 * lookup is a required one, so the layout must hold each id. unbind reverses the work by clearing
 * the fields and listeners and dropping the target.
 */
package com.ralladex.vrmu.music.component.act;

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

import com.ralladex.vrmu.R;

public class MusicMvPlayActivity_ViewBinding implements Unbinder {
  private MusicMvPlayActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity holds the typed fields.
   */
  private View ivMvCoverView;

  private View tvNavBackView;

  private View tvShareView;

  @UiThread
  public MusicMvPlayActivity_ViewBinding(MusicMvPlayActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicMvPlayActivity_ViewBinding(final MusicMvPlayActivity target, View source) {
    this.target = target;

    View view;
    target.flCover = Utils.findRequiredViewAsType(source, R.id.fl_cover, "field 'flCover'", FrameLayout.class);
    // The view is fetched once as a plain View so the same reference can be cast into the field
    // and given a listener; the message names both the field and the method for errors.
    view = Utils.findRequiredView(source, R.id.iv_mv_cover, "field 'ivMvCover' and method 'onViewClicked'");
    target.ivMvCover = Utils.castView(view, R.id.iv_mv_cover, "field 'ivMvCover'", ImageView.class);
    ivMvCoverView = view;
    // Each click is forwarded to the target's onViewClicked with the clicked view, whose id
    // selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMvPlay = Utils.findRequiredViewAsType(source, R.id.tv_mv_play, "field 'tvMvPlay'", TextView.class);
    target.rvMusicMv = Utils.findRequiredViewAsType(source, R.id.rv_music_mv, "field 'rvMusicMv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    tvNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tBarVideoDetail = Utils.findRequiredViewAsType(source, R.id.tbar_video_detail, "field 'tBarVideoDetail'", Toolbar.class);
    target.clyVideoContainer = Utils.findRequiredViewAsType(source, R.id.cly_video_container, "field 'clyVideoContainer'", ConstraintLayout.class);
    target.flyInputCommentContainer = Utils.findRequiredViewAsType(source, R.id.fly_input_comment_container, "field 'flyInputCommentContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicMvPlayActivity target = this.target;
    // A second call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCover = null;
    target.ivMvCover = null;
    target.tvMvPlay = null;
    target.rvMusicMv = null;
    target.tvNavBack = null;
    target.tvShare = null;
    target.tBarVideoDetail = null;
    target.clyVideoContainer = null;
    target.flyInputCommentContainer = null;

    // The listeners are removed because each anonymous listener captures the activity, and they
    // would otherwise keep it reachable from the views.
    ivMvCoverView.setOnClickListener(null);
    ivMvCoverView = null;
    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
