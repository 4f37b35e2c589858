/*
 * Connects the payment-type row's five views to the view holder's fields and clears them again.
 * The constructor finds each view by id in the row and assigns it to the holder. unbind works only
 * once, because the second call finds the target already cleared and throws.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class CoinRechargePaymentTypeDeledate$WaCoinHomePriceVH_ViewBinding implements Unbinder {
  private CoinRechargePaymentTypeDeledate.WaCoinHomePriceVH target;

  @UiThread
  public CoinRechargePaymentTypeDeledate$WaCoinHomePriceVH_ViewBinding(CoinRechargePaymentTypeDeledate.WaCoinHomePriceVH target,
      View source) {
    this.target = target;

    // The required-view lookups fail with a message naming the field when the id is missing from
    // the row, so the layout ids and the holder fields must stay in step.
    target.vPaymentLine = Utils.findRequiredView(source, R.id.v_payment_line, "field 'vPaymentLine'");
    target.ivPaymentSelector = Utils.findRequiredViewAsType(source, R.id.iv_payment_selector, "field 'ivPaymentSelector'", ImageView.class);
    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.iv_payment_icon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'tvPaymentName'", TextView.class);
    target.tvPaymentDesc = Utils.findRequiredViewAsType(source, R.id.tv_payment_desc, "field 'tvPaymentDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRechargePaymentTypeDeledate.WaCoinHomePriceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.vPaymentLine = null;
    target.ivPaymentSelector = null;
    target.ivPaymentIcon = null;
    target.tvPaymentName = null;
    target.tvPaymentDesc = null;
  }
}
