/*
 * Looks up the function cell's logo and description views in a root view and stores them in a
 * FunItemViewHolder's fields. The constructor fills the fields and unbind clears them; unbind may
 * run only once per instance.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class FunItemDelegate$FunItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, so a second unbind fails.
   */
  private FunItemDelegate.FunItemViewHolder target;

  @UiThread
  public FunItemDelegate$FunItemViewHolder_ViewBinding(FunItemDelegate.FunItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.ivFuncLogo = Utils.findRequiredViewAsType(source, R.id.iv_func_logo, "field 'ivFuncLogo'", ImageView.class);
    target.tvFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_func_desc, "field 'tvFuncDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunItemDelegate.FunItemViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFuncLogo = null;
    target.tvFuncDesc = null;
  }
}
