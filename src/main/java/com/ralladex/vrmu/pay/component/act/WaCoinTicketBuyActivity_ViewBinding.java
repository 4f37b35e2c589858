/*
 * Stores the toolbar and back view of WaCoinTicketBuyActivity in the activity's fields, both
 * looked up by id under a root view. unbind nulls them again and may run only once. Both lookups
 * are required, so a missing id or a view of another class makes binding fail.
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
 * Binds WaCoinTicketBuyActivity's views; unbind undoes it.
 */
public class WaCoinTicketBuyActivity_ViewBinding implements Unbinder {

  private WaCoinTicketBuyActivity target;

  @UiThread
  public WaCoinTicketBuyActivity_ViewBinding(WaCoinTicketBuyActivity target) {
    // The decor view serves as root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaCoinTicketBuyActivity_ViewBinding(final WaCoinTicketBuyActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvNavBack = Utils.findRequiredViewAsType(source, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinTicketBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNavBack = null;
  }
}
