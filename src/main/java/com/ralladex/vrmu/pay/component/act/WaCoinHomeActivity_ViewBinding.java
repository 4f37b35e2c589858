/*
 * Wires WaCoinHomeActivity to its layout. Each constructor finds the views by id under a root
 * view, stores four of them in the activity's fields and gives two of them click listeners that
 * pass the clicked view to the activity's onViewClicked. unbind reverses this by nulling the
 * fields and removing both listeners. It works only once, and a second call throws.
 */
package com.ralladex.vrmu.pay.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

/**
 * Binds WaCoinHomeActivity's views and clicks; unbind undoes it.
 */
public class WaCoinHomeActivity_ViewBinding implements Unbinder {

  private WaCoinHomeActivity target;

  private View view2131297289;
  private View view2131298171;

  @UiThread
  public WaCoinHomeActivity_ViewBinding(WaCoinHomeActivity target) {
    // With no root given, the window's decor view is searched, so the ids may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaCoinHomeActivity_ViewBinding(final WaCoinHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.rvWacoin = Utils.findRequiredViewAsType(source, R.id.rv_wacoin, "field 'rvWacoin'", RecyclerView.class);
    // Fetched as a plain View first because the same view is both cast into tvCcount and kept for
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_acount, "field 'tvCcount' and method 'onViewClicked'");
    target.tvCcount = Utils.castView(view, R.id.tv_acount, "field 'tvCcount'", TextView.class);
    view2131298171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVirtualCoin = Utils.findRequiredViewAsType(source, R.id.tv_virtual_coin, "field 'tvVirtualCoin'", TextView.class);
    // This view only gets a listener; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    view2131297289 = view;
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
    WaCoinHomeActivity target = this.target;
    // target is nulled right after this check, which is how a second unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvWacoin = null;
    target.tvCcount = null;
    target.tvVirtualCoin = null;

    // The anonymous listeners capture the activity, so removing them drops those references from
    // the views.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131298171.setOnClickListener(null);
    view2131298171 = null;
  }
}
