/*
 * Finds the eight views of a foreshow card by id, stores them on the holder, and nulls them on
 * unbind. The image and text widgets are checked against their classes. The gradient and the click
 * overlay are taken as plain Views. The stored target is cleared first, so unbinding twice throws
 * instead of repeating.
 */
package com.ralladex.vrmu.live.adapterDelegate.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveForeShowDelegate$LiveForeShowVH_ViewBinding implements Unbinder {
  private LiveForeShowDelegate.LiveForeShowVH target;

  @UiThread
  public LiveForeShowDelegate$LiveForeShowVH_ViewBinding(LiveForeShowDelegate.LiveForeShowVH target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivCorner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'ivCorner'", ImageView.class);
    target.vBottomGradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'vBottomGradient'");
    // The click overlay needs no specific class; the delegate attaches its tap handler to this
    // view rather than to the cover.
    target.vClickImage = Utils.findRequiredView(source, R.id.v_click_image, "field 'vClickImage'");
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveForeShowDelegate.LiveForeShowVH target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivCorner = null;
    target.vBottomGradient = null;
    target.vClickImage = null;
    target.tvAuthor = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvLookCount = null;
  }
}
