/*
 * Stores four views of WaCoinRechargeActivity in the activity's fields, each found by id under a
 * root view, and unbind sets them back to null. Every lookup is required: a missing id, or a view
 * of another class, makes the constructor fail. The layout must therefore hold all four with the
 * listed types, and toolBar here is a FrameLayout. No listeners are set.
 */
package com.ralladex.vrmu.pay.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

/**
 * Binds WaCoinRechargeActivity's views; unbind undoes it.
 */
public class WaCoinRechargeActivity_ViewBinding implements Unbinder {

  private WaCoinRechargeActivity target;

  @UiThread
  public WaCoinRechargeActivity_ViewBinding(WaCoinRechargeActivity target) {
    // Searches the window's decor view when no other root is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaCoinRechargeActivity_ViewBinding(final WaCoinRechargeActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", FrameLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinRechargeActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvBack = null;
    target.tabIndicator = null;
    target.vpMain = null;
  }
}
