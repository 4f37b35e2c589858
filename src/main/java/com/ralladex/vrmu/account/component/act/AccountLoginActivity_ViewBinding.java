/*
 * Connects an AccountLoginActivity to its layout in one pass. Fourteen views are stored in the
 * activity's fields, and nine views get a debounced click listener that calls the one
 * onViewClicked(View) handler, which must tell them apart by the view it receives. Seven of the
 * nine are also fields; the last two are looked up only for their clicks. Each clickable view is
 * kept in a private field so unbind can remove its listener after clearing the activity's fields,
 * and a second unbind throws.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.ClearEditText;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View view2131297159;
  private View view2131297525;
  private View view2131297518;
  private View view2131297521;
  private View view2131297530;
  private View view2131297531;
  private View view2131297532;
  private View view2131297533;
  private View view2131297534;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Binds against the window's decor view, so setContentView must already have run; a missing
    // view makes the lookup throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the quoted text only shapes those messages.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297159 = view;
    // All nine handlers make the same call. The debouncing drops any click made before the main
    // thread re-enables clicks after the previous one, so a double tap on login calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_register, "field 'tvNavRegister' and method 'onViewClicked'");
    target.tvNavRegister = Utils.castView(view, R.id.tv_nav_register, "field 'tvNavRegister'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarAccountLogin = Utils.findRequiredViewAsType(source, R.id.tbar_account_login, "field 'tBarAccountLogin'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs are ClearEditText, so a layout that declares another class there fails the
    // cast at bind time.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_login_method, "field 'tvSwitchLoginMethod' and method 'onViewClicked'");
    target.tvSwitchLoginMethod = Utils.castView(view, R.id.tv_switch_login_method, "field 'tvSwitchLoginMethod'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlCode is stored but gets no listener.
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    // Clickable only, with no field, so the activity reaches this view only through the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    view2131297534 = view;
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
    AccountLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so a second unbind throws instead of
    // clearing twice.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on.
    target.tvClose = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvNavRegister = null;
    target.tBarAccountLogin = null;
    target.tvArea = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.tvLogin = null;
    target.tvSwitchLoginMethod = null;
    target.tvForgetPassword = null;
    target.rlCode = null;

    // Removing each listener breaks the link from view to listener to activity; the two click-only
    // views are reached only through these private fields.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
  }
}
