/*
 * Attaches the two views of a LiveHomeFuncIndicatorVH and detaches them again. The constructor
 * finds iv_func_logo and tv_func_desc in the source view by id, checked as ImageView and TextView,
 * and writes them into the holder; unbind nulls both holder fields and the stored target.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveHomeFuncIndicatorDelegate$LiveHomeFuncIndicatorVH_ViewBinding implements Unbinder {
  private LiveHomeFuncIndicatorDelegate.LiveHomeFuncIndicatorVH target;

  @UiThread
  public LiveHomeFuncIndicatorDelegate$LiveHomeFuncIndicatorVH_ViewBinding(LiveHomeFuncIndicatorDelegate.LiveHomeFuncIndicatorVH target,
      View source) {
    this.target = target;

    target.ivFuncLogo = Utils.findRequiredViewAsType(source, R.id.iv_func_logo, "field 'ivFuncLogo'", ImageView.class);
    target.tvFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_func_desc, "field 'tvFuncDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHomeFuncIndicatorDelegate.LiveHomeFuncIndicatorVH target = this.target;
    // Target is cleared after the first unbind, so a second call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFuncLogo = null;
    target.tvFuncDesc = null;
  }
}
