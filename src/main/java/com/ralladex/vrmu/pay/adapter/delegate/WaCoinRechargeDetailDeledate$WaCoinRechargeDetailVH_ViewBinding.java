/*
 * Connects the title, time and balance text views of the recharge-detail holder to views looked up
 * by id in the source view, and clears them on unbind. A second unbind throws, because the stored
 * target is already null.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class WaCoinRechargeDetailDeledate$WaCoinRechargeDetailVH_ViewBinding implements Unbinder {
  private WaCoinRechargeDetailDeledate.WaCoinRechargeDetailVH target;

  @UiThread
  public WaCoinRechargeDetailDeledate$WaCoinRechargeDetailVH_ViewBinding(WaCoinRechargeDetailDeledate.WaCoinRechargeDetailVH target,
      View source) {
    this.target = target;

    // Each required lookup fails when the id is missing from source or the view is not a TextView,
    // and the quoted field name is reported.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinRechargeDetailDeledate.WaCoinRechargeDetailVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind call fail at the check above instead of
    // clearing again.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvBalance = null;
  }
}
