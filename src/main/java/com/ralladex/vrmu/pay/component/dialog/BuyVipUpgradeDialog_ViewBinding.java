/*
 * Links the upgrade dialog's view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the dialog window's decor view, so the dialog's content
 * view must already be set. Each lookup needs a view with that id and the expected type.
 */
package com.ralladex.vrmu.pay.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class BuyVipUpgradeDialog_ViewBinding implements Unbinder {
  private BuyVipUpgradeDialog target;

  @UiThread
  public BuyVipUpgradeDialog_ViewBinding(BuyVipUpgradeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipUpgradeDialog_ViewBinding(BuyVipUpgradeDialog target, View source) {
    this.target = target;

    target.ivWaCoinUpgradeHeader = Utils.findRequiredViewAsType(source, R.id.iv_wacoin_upgrade_header, "field 'ivWaCoinUpgradeHeader'", ImageView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvToShare = Utils.findRequiredViewAsType(source, R.id.tv_to_share, "field 'tvToShare'", TextView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_text, "field 'tvShareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and its field nulled first, so a second unbind throws
    // instead of running again.
    BuyVipUpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWaCoinUpgradeHeader = null;
    target.tvBuyerName = null;
    target.tvToShare = null;
    target.tvShareText = null;
  }
}
