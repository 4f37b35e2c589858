/*
 * Looks up the title label and the inner list of a video detail recommendation block, stores them
 * on its holder, and clears both in unbind. Both views are required, so a layout missing either
 * one makes construction throw.
 */
package com.ralladex.vrmu.video.adapter.delegate.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoDetailRecommendDelegate$RecommendVideoVH_ViewBinding implements Unbinder {
  private VideoDetailRecommendDelegate.RecommendVideoVH target;

  @UiThread
  public VideoDetailRecommendDelegate$RecommendVideoVH_ViewBinding(VideoDetailRecommendDelegate.RecommendVideoVH target,
      View source) {
    this.target = target;

    target.tvVideoRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_recommend_title, "field 'tvVideoRecommendTitle'", TextView.class);
    target.rvRecommendVideo = Utils.findRequiredViewAsType(source, R.id.rv_recommend_video, "field 'rvRecommendVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailRecommendDelegate.RecommendVideoVH target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the block's views.
    target.tvVideoRecommendTitle = null;
    target.rvRecommendVideo = null;
  }
}
