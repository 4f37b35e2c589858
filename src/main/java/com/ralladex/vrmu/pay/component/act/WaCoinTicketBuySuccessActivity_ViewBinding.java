/*
 * Finds the toolbar and back view of WaCoinTicketBuySuccessActivity by id under a root view and
 * assigns them to the activity's fields, and unbind assigns null to both. Each lookup demands that
 * the view exist with the stated class, so the layout must provide both.
 */
package com.ralladex.vrmu.pay.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

/**
 * Binds WaCoinTicketBuySuccessActivity's views; unbind undoes it.
 */
public class WaCoinTicketBuySuccessActivity_ViewBinding implements Unbinder {

  private WaCoinTicketBuySuccessActivity target;

  @UiThread
  public WaCoinTicketBuySuccessActivity_ViewBinding(WaCoinTicketBuySuccessActivity target) {
    // Without an explicit root, lookups run on the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaCoinTicketBuySuccessActivity_ViewBinding(final WaCoinTicketBuySuccessActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvNavBack = Utils.findRequiredViewAsType(source, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinTicketBuySuccessActivity target = this.target;
    // The check turns a repeated unbind into an IllegalStateException instead of a second pass
    // over the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNavBack = null;
  }
}
