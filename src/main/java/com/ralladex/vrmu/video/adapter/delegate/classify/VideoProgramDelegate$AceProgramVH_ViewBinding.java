/*
 * Connects the fields of a program item holder to the views in its layout and later disconnects
 * them. The constructor looks up each view by id inside the given root and stores it on the
 * holder; unbind then clears the holder reference and every view field, and a second unbind
 * throws.
 */
package com.ralladex.vrmu.video.adapter.delegate.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoProgramDelegate$AceProgramVH_ViewBinding implements Unbinder {
  private VideoProgramDelegate.AceProgramVH target;

  @UiThread
  public VideoProgramDelegate$AceProgramVH_ViewBinding(VideoProgramDelegate.AceProgramVH target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the layout lacks the id, so a
    // layout that drops a view fails as soon as the holder is built.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.vBottomGradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'vBottomGradient'");
    target.tvVideoUpdateSeries = Utils.findRequiredViewAsType(source, R.id.tv_video_update_series, "field 'tvVideoUpdateSeries'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.vClickImage = Utils.findRequiredView(source, R.id.v_click_image, "field 'vClickImage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoProgramDelegate.AceProgramVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.ivCover = null;
    target.vBottomGradient = null;
    target.tvVideoUpdateSeries = null;
    target.tvVideoName = null;
    target.tvLookCount = null;
    target.vClickImage = null;
  }
}
