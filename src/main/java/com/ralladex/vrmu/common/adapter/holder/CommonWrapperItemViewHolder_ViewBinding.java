/*
 * Finds the inner RecyclerView by id in a root view and assigns it to a
 * CommonWrapperItemViewHolder, then clears it again when unbind is called once.
 */
package com.ralladex.vrmu.common.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class CommonWrapperItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private CommonWrapperItemViewHolder target;

  @UiThread
  public CommonWrapperItemViewHolder_ViewBinding(CommonWrapperItemViewHolder target, View source) {
    this.target = target;

    target.rvWrapperItems = Utils.findRequiredViewAsType(source, R.id.rv_wrapper_items, "field 'rvWrapperItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWrapperItemViewHolder target = this.target;
    // Fails loudly on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWrapperItems = null;
  }
}
