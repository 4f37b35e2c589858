/*
 * Connects the three text views of the price-cell holder to views looked up by id in the given
 * source view, and clears them again on unbind. The constructor must run before the holder's
 * fields are read. A second unbind call throws, because the stored target is already null.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class WaCoinHomePriceDeledate$WaCoinHomePriceVH_ViewBinding implements Unbinder {
  private WaCoinHomePriceDeledate.WaCoinHomePriceVH target;

  @UiThread
  public WaCoinHomePriceDeledate$WaCoinHomePriceVH_ViewBinding(WaCoinHomePriceDeledate.WaCoinHomePriceVH target,
      View source) {
    this.target = target;

    // Each required lookup fails when the id is absent from source or the view is not a TextView.
    // The quoted field name identifies which binding broke.
    target.tvWaCoin = Utils.findRequiredViewAsType(source, R.id.tv_wacoin, "field 'tvWaCoin'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGiveWaCoin = Utils.findRequiredViewAsType(source, R.id.tv_give_wacoin, "field 'tvGiveWaCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinHomePriceDeledate.WaCoinHomePriceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.tvWaCoin = null;
    target.tvPrice = null;
    target.tvGiveWaCoin = null;
  }
}
