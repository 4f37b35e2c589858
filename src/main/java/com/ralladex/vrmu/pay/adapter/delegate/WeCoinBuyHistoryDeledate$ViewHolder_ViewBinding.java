/*
 * Connects the purchase-history row's eleven views to the view holder's fields and clears them on
 * unbind. unbind works only once, because the second call finds the target already cleared and
 * throws.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class WeCoinBuyHistoryDeledate$ViewHolder_ViewBinding implements Unbinder {
  private WeCoinBuyHistoryDeledate.ViewHolder target;

  @UiThread
  public WeCoinBuyHistoryDeledate$ViewHolder_ViewBinding(WeCoinBuyHistoryDeledate.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    // Field names and ids differ here: ivLevel comes from iv_type and tvLevel from tv_type, so a
    // search by id will not find these field names.
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvLevel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivFold = Utils.findRequiredViewAsType(source, R.id.iv_fold, "field 'ivFold'", ImageView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.tvMaturity = Utils.findRequiredViewAsType(source, R.id.tv_maturity, "field 'tvMaturity'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // layoutDown is the section the delegate shows or hides when a row is tapped, so it must exist
    // in the row layout.
    target.layoutDown = Utils.findRequiredViewAsType(source, R.id.layout_down, "field 'layoutDown'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeCoinBuyHistoryDeledate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the null check above.
    this.target = null;

    // Each field is set to null so the holder no longer refers to the row's views.
    target.layoutParent = null;
    target.ivLevel = null;
    target.tvLevel = null;
    target.tvPrice = null;
    target.ivFold = null;
    target.tvCreate = null;
    target.tvMaturity = null;
    target.tvBuy = null;
    target.tvPayment = null;
    target.tvNum = null;
    target.layoutDown = null;
  }
}
