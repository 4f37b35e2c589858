/*
 * Butter Knife binding that fills the function-tile holder's five view fields from the inflated
 * item layout and clears them again. The constructor looks each view up by id. unbind first drops
 * the holder reference and then nulls every field, so the holder stops referencing the views and a
 * second call fails.
 */
package com.ralladex.vrmu.home.adapterDelegate.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class HomeFuncIndicatorDelegate$MusicHomeFuncIndicatorVH_ViewBinding implements Unbinder {
  private HomeFuncIndicatorDelegate.MusicHomeFuncIndicatorVH target;

  @UiThread
  public HomeFuncIndicatorDelegate$MusicHomeFuncIndicatorVH_ViewBinding(
      HomeFuncIndicatorDelegate.MusicHomeFuncIndicatorVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivFunc = Utils.findRequiredViewAsType(source, R.id.iv_func, "field 'ivFunc'", ImageView.class);
    target.tvFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_func_desc, "field 'tvFuncDesc'", TextView.class);
    target.vCoverGradient = Utils.findRequiredView(source, R.id.v_cover_gradient, "field 'vCoverGradient'");
    target.vRightDivider = Utils.findRequiredView(source, R.id.v_right_divider, "field 'vRightDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFuncIndicatorDelegate.MusicHomeFuncIndicatorVH target = this.target;
    // Because target is nulled just below, unbind works only once: a repeated call finds null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivFunc = null;
    target.tvFuncDesc = null;
    target.vCoverGradient = null;
    target.vRightDivider = null;
  }
}
