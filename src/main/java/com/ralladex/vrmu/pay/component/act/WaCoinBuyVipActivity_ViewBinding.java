/*
 * Wires WaCoinBuyVipActivity's views from a root view. It looks up each required view by id and
 * stores six of them in the activity's fields. It attaches debounced click listeners to three
 * views, and all three call target.onViewClicked. Those three views are kept in fields so that
 * unbind can detach their listeners. Unbind then clears the activity's fields and may run only
 * once.
 */
package com.ralladex.vrmu.pay.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.pay.component.view.BudVipViewPager;

public class WaCoinBuyVipActivity_ViewBinding implements Unbinder {
  private WaCoinBuyVipActivity target;

  private View tvNavBackView;

  private View tvWacoinBuyVipHelpView;

  private View tvPurchaseHistoryView;

  @UiThread
  public WaCoinBuyVipActivity_ViewBinding(WaCoinBuyVipActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs. Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaCoinBuyVipActivity_ViewBinding(final WaCoinBuyVipActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is missing from source. This
    // view is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    tvNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", BudVipViewPager.class);
    target.tvVipBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_buy_title, "field 'tvVipBuyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wacoin_buy_vip_help, "field 'tvWacoinBuyVipHelp' and method 'onViewClicked'");
    target.tvWacoinBuyVipHelp = Utils.castView(view, R.id.tv_wacoin_buy_vip_help, "field 'tvWacoinBuyVipHelp'", TextView.class);
    tvWacoinBuyVipHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_des, "field 'tvVipDes'", TextView.class);
    // Purchase history has no activity field, only a click handler. This local View reference is
    // the only thing that keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_purchase_history, "method 'onViewClicked'");
    tvPurchaseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinBuyVipActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.toolBar = null;
    target.viewPager = null;
    target.tvVipBuyTitle = null;
    target.tvWacoinBuyVipHelp = null;
    target.tvVipDes = null;

    // Removing the listeners drops the anonymous classes, and with them the activity they captured
    // as target.
    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    tvWacoinBuyVipHelpView.setOnClickListener(null);
    tvWacoinBuyVipHelpView = null;
    tvPurchaseHistoryView.setOnClickListener(null);
    tvPurchaseHistoryView = null;
  }
}
