/*
 * Fills RecommendChildVH's cover, play count, name, intro and gradient fields from the inflated
 * recommendation card and clears them on unbind. A second unbind throws because target is nulled
 * first.
 */
package com.ralladex.vrmu.live.adapterDelegate.livePlayback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LivePlaybackDetailRecommendChildDelegate$RecommendChildVH_ViewBinding
    implements Unbinder {
  private LivePlaybackDetailRecommendChildDelegate.RecommendChildVH target;

  @UiThread
  public LivePlaybackDetailRecommendChildDelegate$RecommendChildVH_ViewBinding(
      LivePlaybackDetailRecommendChildDelegate.RecommendChildVH target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes binding throw while the card's holder is being built.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'tvVideoIntro'", TextView.class);
    // The gradient is kept as a plain View, so it needs no type check, but it must still exist in
    // the layout.
    target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlaybackDetailRecommendChildDelegate.RecommendChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvPlayCount = null;
    target.tvVideoName = null;
    target.tvVideoIntro = null;
    target.vGradient = null;
  }
}
