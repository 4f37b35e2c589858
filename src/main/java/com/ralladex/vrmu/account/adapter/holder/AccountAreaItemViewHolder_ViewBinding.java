/*
 * Looks up the four row views of AccountAreaItemViewHolder by id, stores them in its fields and
 * clears them on unbind. Each lookup fails if the layout lacks that id or the view has the wrong
 * type.
 */
package com.ralladex.vrmu.account.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AccountAreaItemViewHolder_ViewBinding implements Unbinder {
  private AccountAreaItemViewHolder target;

  @UiThread
  public AccountAreaItemViewHolder_ViewBinding(AccountAreaItemViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // viewLine is only needed as a plain View, so no type check is done.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAreaItemViewHolder target = this.target;
    // unbind may run once: the target is dropped first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.viewLine = null;
    target.item = null;
  }
}
