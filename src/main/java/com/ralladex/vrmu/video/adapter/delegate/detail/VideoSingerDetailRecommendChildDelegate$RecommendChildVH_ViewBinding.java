/*
 * Fills the five view fields of a RecommendChildVH holder from views found by id in a source view,
 * and nulls them on unbind. The target reference is cleared on the first unbind, so a second call
 * throws.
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

public class VideoSingerDetailRecommendChildDelegate$RecommendChildVH_ViewBinding implements Unbinder {
  private VideoSingerDetailRecommendChildDelegate.RecommendChildVH target;

  @UiThread
  public VideoSingerDetailRecommendChildDelegate$RecommendChildVH_ViewBinding(VideoSingerDetailRecommendChildDelegate.RecommendChildVH target,
      View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view has the wrong class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'tvVideoIntro'", TextView.class);
    // The gradient is looked up as a plain View, so only its presence is checked, not its type.
    target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSingerDetailRecommendChildDelegate.RecommendChildVH target = this.target;
    // A null target means unbind has already run once on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvPlayCount = null;
    target.tvVideoName = null;
    target.tvVideoIntro = null;
    target.vGradient = null;
  }
}
