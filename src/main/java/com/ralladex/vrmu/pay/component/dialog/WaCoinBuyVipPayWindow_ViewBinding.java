/*
 * Links the payment window's six view fields to views found by id inside the given source view,
 * and clears them on unbind. The window binds against the layout it inflated into its content
 * container. Each lookup needs a view with that id and the expected type.
 */
package com.ralladex.vrmu.pay.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class WaCoinBuyVipPayWindow_ViewBinding implements Unbinder {
  private WaCoinBuyVipPayWindow target;

  @UiThread
  public WaCoinBuyVipPayWindow_ViewBinding(WaCoinBuyVipPayWindow target, View source) {
    this.target = target;

    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.rvPaymentType = Utils.findRequiredViewAsType(source, R.id.rv_payment_type, "field 'rvPaymentType'", RecyclerView.class);
    target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay, "field 'tvSurePay'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    WaCoinBuyVipPayWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyName = null;
    target.tvBuyPrice = null;
    target.rvPaymentType = null;
    target.tvSurePay = null;
    target.ivClose = null;
    target.flClose = null;
  }
}
