/*
 * Connects an AccountRegisterActivity to its layout. Nine views are stored in the activity's
 * fields, and seven views get a debounced listener that calls onViewClicked(View), passing the
 * tapped view so the one handler can branch on it. Six of the seven clickable views are also
 * fields; the protocol text is looked up only for its click. unbind clears the fields, then
 * removes the seven listeners, and throws on a second call.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.ClearEditText;

public class AccountRegisterActivity_ViewBinding implements Unbinder {
  private AccountRegisterActivity target;

  private View view2131297159;
  private View view2131297543;
  private View view2131297521;
  private View view2131297545;
  private View view2131297542;
  private View view2131297518;
  private View view2131297544;

  @UiThread
  public AccountRegisterActivity_ViewBinding(AccountRegisterActivity target) {
    // Uses the window's decor view, so the content view must be set first; any missing required
    // view throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRegisterActivity_ViewBinding(final AccountRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is bound first but only stored; it gets no listener.
    target.tBarAccountRegister = Utils.findRequiredViewAsType(source, R.id.tbar_account_register, "field 'tBarAccountRegister'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297159 = view;
    // The debouncing listener ignores a click that comes before the main thread has re-enabled
    // clicks after the last one, so a quick second tap on register or get-code is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_protocol, "field 'tvSelectProtocol' and method 'onViewClicked'");
    target.tvSelectProtocol = Utils.castView(view, R.id.tv_select_protocol, "field 'tvSelectProtocol'", TextView.class);
    view2131297543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both inputs must be ClearEditText in the layout, or the cast fails while binding.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nav_login, "field 'tvNavLogin' and method 'onViewClicked'");
    target.tvNavLogin = Utils.castView(view, R.id.tv_nav_login, "field 'tvNavLogin'", TextView.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field for this view: its click reaches the activity only as the View argument of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    view2131297544 = view;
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
    AccountRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null and any later unbind throws.
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.tBarAccountRegister = null;
    target.tvClose = null;
    target.tvSelectProtocol = null;
    target.etUsername = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.tvRegister = null;
    target.tvNavLogin = null;
    target.tvArea = null;

    // Listeners come off in the order they were set, and each field is nulled right after so the
    // binding drops its view too.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
  }
}
