/*
 * Looks up the five views of one recommended video card, stores them on its holder, and clears
 * them in unbind. Every view is required, so a layout missing any of them makes construction
 * throw, with that field's description in the message. unbind may run only once per binding.
 */
package com.ralladex.vrmu.video.adapter.delegate.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoDetailRecommendChildDelegate$RecommendChildVH_ViewBinding implements Unbinder {
  private VideoDetailRecommendChildDelegate.RecommendChildVH target;

  @UiThread
  public VideoDetailRecommendChildDelegate$RecommendChildVH_ViewBinding(VideoDetailRecommendChildDelegate.RecommendChildVH target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'tvVideoIntro'", TextView.class);
    // The gradient is looked up as a plain View, so no type cast is checked for it.
    target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailRecommendChildDelegate.RecommendChildVH target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card's views.
    target.ivCover = null;
    target.tvPlayCount = null;
    target.tvVideoName = null;
    target.tvVideoIntro = null;
    target.vGradient = null;
  }
}
