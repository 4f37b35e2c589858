/*
 * Binds AccountBuyRecordActivity's view fields and click handlers to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument constructor looks up each required view by id, casts it to
 * the field's type where a field exists, and sends clicks on the back and music views to the
 * activity's onViewClicked through debouncing listeners. Both clickable views are kept in fields
 * so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AccountBuyRecordActivity_ViewBinding implements Unbinder {
  private AccountBuyRecordActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view2131297289;

  private View view2131297270;

  @UiThread
  public AccountBuyRecordActivity_ViewBinding(AccountBuyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBuyRecordActivity_ViewBinding(final AccountBuyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarNickname = Utils.findRequiredViewAsType(source, R.id.tbar_nickname, "field 'tBarNickname'", Toolbar.class);
    target.rvBuyRecord = Utils.findRequiredViewAsType(source, R.id.rv_buy_record, "field 'rvBuyRecord'", RecyclerView.class);
    // The music view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_music, "method 'onViewClicked'");
    view2131297270 = view;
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
    AccountBuyRecordActivity target = this.target;
    // A second unbind finds target already nulled on the line below and throws, so unbinding works
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarNickname = null;
    target.rvBuyRecord = null;

    // Detaching the listeners drops the anonymous listeners, which capture the activity, from the
    // views.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
  }
}
