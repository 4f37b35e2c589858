/*
 * Looks up the settings screen's views inside a root view, stores them in AccountSettingActivity's
 * fields, and sends taps on nine of them to the activity's single onViewClicked method. The
 * constructor must run on the UI thread after the activity's layout is set, because a missing id
 * makes the lookup fail at once. The nine clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after it clears the activity's fields. unbind works
 * once per binding.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.widget.SwitchItemView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is what makes a second unbind call
   * fail.
   */
  private AccountSettingActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove the listener the
   * constructor installed on it. Each one is assigned exactly once, in the constructor.
   */
  private View view2131297289;
  private View view2131297550;
  private View view2131297547;
  private View view2131297556;
  private View view2131297557;
  private View view2131297558;
  private View view2131297555;
  private View view2131297554;
  private View view2131297552;

  /**
   * Uses the decor view of the activity's window as the search root, so ids are looked up across
   * the whole window.
   */
  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found View before it is cast to the field's
    // type and before its listener is attached.
    View view;
    // The toolbar is bound without a click listener, as are tvCurrentVersion, tvCacheSize,
    // tvLanguage and mobileDataTip further down, so unbind only clears their fields.
    target.tBarSetting = Utils.findRequiredViewAsType(source, R.id.tbar_setting, "field 'tBarSetting'", Toolbar.class);
    // The description string names both the field and the handler, and the lookup puts it in its
    // error if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has run again
    // after an accepted tap, so a quick double tap reaches onViewClicked once. Every clickable
    // view here shares that one handler, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_current_version, "field 'mReCurrentVersion' and method 'onViewClicked'");
    target.mReCurrentVersion = Utils.castView(view, R.id.rl_current_version, "field 'mReCurrentVersion'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_clear_cache, "field 'rlyClearCache' and method 'onViewClicked'");
    target.rlyClearCache = Utils.castView(view, R.id.rly_clear_cache, "field 'rlyClearCache'", RelativeLayout.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_hint, "field 'tvProtocolHint' and method 'onViewClicked'");
    target.tvProtocolHint = Utils.castView(view, R.id.tv_protocol_hint, "field 'tvProtocolHint'", TextView.class);
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_password, "field 'tvEditPassword' and method 'onViewClicked'");
    target.tvEditPassword = Utils.castView(view, R.id.tv_edit_password, "field 'tvEditPassword'", TextView.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_feedback, "field 'tvHelpFeedback' and method 'onViewClicked'");
    target.tvHelpFeedback = Utils.castView(view, R.id.tv_help_feedback, "field 'tvHelpFeedback'", TextView.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_select_language, "field 'rlySelectLanguage' and method 'onViewClicked'");
    target.rlySelectLanguage = Utils.castView(view, R.id.rly_select_language, "field 'rlySelectLanguage'", RelativeLayout.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    // The view is cast to SwitchItemView, so the layout must use that class at this id or binding
    // fails.
    target.mobileDataTip = Utils.findRequiredViewAsType(source, R.id.switch_item_mobile_data_tip, "field 'mobileDataTip'", SwitchItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the method can still clear the activity's
    // fields below.
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity from holding on to views after unbinding; any later use of
    // them meets null.
    target.tBarSetting = null;
    target.tvNavBack = null;
    target.mReCurrentVersion = null;
    target.rlyClearCache = null;
    target.tvAboutUs = null;
    target.tvCurrentVersion = null;
    target.tvProtocolHint = null;
    target.tvLogout = null;
    target.tvCacheSize = null;
    target.tvEditPassword = null;
    target.tvHelpFeedback = null;
    target.rlySelectLanguage = null;
    target.tvLanguage = null;
    target.mobileDataTip = null;

    // Each anonymous listener captures the activity, so detaching it keeps a view that outlives
    // the binding from keeping the activity reachable.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
  }
}
