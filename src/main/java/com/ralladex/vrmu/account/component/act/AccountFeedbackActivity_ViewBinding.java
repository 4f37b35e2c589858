/*
 * Binds AccountFeedbackActivity's text field and toolbar, and connects its back and commit buttons
 * to the activity's onViewClicked through debouncing listeners. The button views are stored so
 * that unbind can detach their listeners once the activity's field references have been cleared.
 * By default the root view is the window's decor view.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AccountFeedbackActivity_ViewBinding implements Unbinder {
  private AccountFeedbackActivity target;

  private View view2131296346;

  private View view2131296347;

  @UiThread
  public AccountFeedbackActivity_ViewBinding(AccountFeedbackActivity target) {
    // Delegates with the decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountFeedbackActivity_ViewBinding(final AccountFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etFeedback'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    // The buttons have no activity fields; they are found only so a click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296347 = view;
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
    AccountFeedbackActivity target = this.target;
    // Clearing target right away makes any later call to unbind throw instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;
    target.toolbar = null;

    // Removing the listeners releases the anonymous classes that keep references to the former
    // activity.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
  }
}
