/*
 * Binds the views of a video detail screen to fields of its activity and sends clicks on five of
 * them to one onViewClicked handler. It uses ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The one-argument constructor binds against the window's decor view,
 * so it must run after the activity's content view is set. Views that get a listener are also kept
 * in fields here, so unbind can detach those listeners. Unbind works once, and it clears every
 * bound field on the activity as well.
 */
package com.ralladex.vrmu.liveSinger.component.act;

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

public class LiveSingerVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LiveSingerVideoDetailActivity target;

  /**
   * Kept only so unbind can remove the cover image's click listener. The four View fields below
   * serve the same purpose for their views.
   */
  private View ivCoverView;

  private View flyCoverView;

  private View tvNavBackView;

  private View tvVrView;

  private View tvShareView;

  @UiThread
  public LiveSingerVideoDetailActivity_ViewBinding(LiveSingerVideoDetailActivity target) {
    // Looks views up under the decor view, which covers the whole window. The content view must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingerVideoDetailActivity_ViewBinding(final LiveSingerVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    // Views with a click handler are fetched untyped first. The same View can then be cast into
    // the activity field and also kept here for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    // The debouncing listener filters out repeated clicks, so a fast double tap reaches
    // onViewClicked once. The handler tells the five views apart by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fly_cover, "field 'flyCover' and method 'onViewClicked'");
    target.flyCover = Utils.castView(view, R.id.fly_cover, "field 'flyCover'", FrameLayout.class);
    flyCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvVideoDetail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'rvVideoDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    tvNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'tvVR' and method 'onViewClicked'");
    target.tvVR = Utils.castView(view, R.id.tv_vr, "field 'tvVR'", TextView.class);
    tvVrView = view;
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
    target.flyInputCommentContainer = Utils.findRequiredViewAsType(source, R.id.fly_input_comment_container, "field 'flyInputCommentContainer'", RelativeLayout.class);
    target.clyVideoContainer = Utils.findRequiredViewAsType(source, R.id.cly_video_container, "field 'clyVideoContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerVideoDetailActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the check above.
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.ivCover = null;
    target.tvPlay = null;
    target.flyCover = null;
    target.rvVideoDetail = null;
    target.tvNavBack = null;
    target.tvVR = null;
    target.tvShare = null;
    target.tBarVideoDetail = null;
    target.flyInputCommentContainer = null;
    target.clyVideoContainer = null;

    // Listeners are removed before the kept views are dropped, so the anonymous listener classes
    // no longer reach the activity through these views.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    flyCoverView.setOnClickListener(null);
    flyCoverView = null;
    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    tvVrView.setOnClickListener(null);
    tvVrView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
