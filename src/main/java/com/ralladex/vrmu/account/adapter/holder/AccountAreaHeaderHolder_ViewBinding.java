/*
 * Connects AccountAreaHeaderHolder's textView field to the R.id.title view in its row and
 * disconnects it again. The constructor looks up the view and fails if it is missing, and unbind
 * clears both the field and the held target.
 */
package com.ralladex.vrmu.account.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AccountAreaHeaderHolder_ViewBinding implements Unbinder {
  private AccountAreaHeaderHolder target;

  @UiThread
  public AccountAreaHeaderHolder_ViewBinding(AccountAreaHeaderHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAreaHeaderHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
