/*
 * Binds the logo image and description text of a function item holder by view id and clears both
 * again on unbind.
 */
package com.ralladex.vrmu.live.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class FunAllItemDelegate$FunItemViewHolder_ViewBinding implements Unbinder {
  private FunAllItemDelegate.FunItemViewHolder target;

  @UiThread
  public FunAllItemDelegate$FunItemViewHolder_ViewBinding(FunAllItemDelegate.FunItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type; the quoted
    // field name appears in that error.
    target.ivFuncLogo = Utils.findRequiredViewAsType(source, R.id.iv_func_logo, "field 'ivFuncLogo'", ImageView.class);
    target.tvFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_func_desc, "field 'tvFuncDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunAllItemDelegate.FunItemViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFuncLogo = null;
    target.tvFuncDesc = null;
  }
}
