/*
 * Connects RecommendVideoVH's title text and inner RecyclerView to the recommendation row's views,
 * throwing if either id is missing or mistyped. It nulls both on unbind, and unbinding twice
 * throws.
 */
package com.ralladex.vrmu.live.adapterDelegate.livePlayback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class PlaybackDetailRecommendDelegate$RecommendVideoVH_ViewBinding
    implements Unbinder {
  private PlaybackDetailRecommendDelegate.RecommendVideoVH target;

  @UiThread
  public PlaybackDetailRecommendDelegate$RecommendVideoVH_ViewBinding(
      PlaybackDetailRecommendDelegate.RecommendVideoVH target, View source) {
    this.target = target;

    target.tvVideoRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_recommend_title, "field 'tvVideoRecommendTitle'", TextView.class);
    // The inner list must be a RecyclerView because the holder installs its own layout manager and
    // adapter on it right after binding.
    target.rvRecommendVideo = Utils.findRequiredViewAsType(source, R.id.rv_recommend_video, "field 'rvRecommendVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackDetailRecommendDelegate.RecommendVideoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoRecommendTitle = null;
    target.rvRecommendVideo = null;
  }
}
