/*
 * Binds the menu-name and area-name text views of AreaMenuDelegate.AreaMenuVH by id and clears
 * them on unbind. Each lookup throws if the id is absent or the view is not a TextView.
 */
package com.ralladex.vrmu.account.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AreaMenuDelegate$AreaMenuVH_ViewBinding implements Unbinder {
  private AreaMenuDelegate.AreaMenuVH target;

  @UiThread
  public AreaMenuDelegate$AreaMenuVH_ViewBinding(AreaMenuDelegate.AreaMenuVH target, View source) {
    this.target = target;

    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaMenuDelegate.AreaMenuVH target = this.target;
    // Only one unbind is allowed per binding: the target is nulled before the fields, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuName = null;
    target.tvAreaName = null;
  }
}
