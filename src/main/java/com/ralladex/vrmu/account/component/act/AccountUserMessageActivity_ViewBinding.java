/*
 * Fills AccountUserMessageActivity's annotated fields with views found by id under a root view. It
 * routes clicks on the back button and on btn_unread to the activity's onViewClicked through
 * debouncing listeners. The two clickable views are kept so that unbind can remove their
 * listeners. unbind also nulls every bound field and may run only once.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class AccountUserMessageActivity_ViewBinding implements Unbinder {
  private AccountUserMessageActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View view2131297289;

  private View view2131296352;

  @UiThread
  public AccountUserMessageActivity_ViewBinding(AccountUserMessageActivity target) {
    // When only the activity is given, its window's decor view is the root that is searched for
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUserMessageActivity_ViewBinding(final AccountUserMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.btnRequest = Utils.findRequiredViewAsType(source, R.id.tv_goto_music_library, "field 'btnRequest'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'layoutRefresh'", RefreshLayout.class);
    // The back view is both a field and a click source, so it is looked up once, cast, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // DebouncingOnClickListener drops clicks that come too close together, before onViewClicked
    // runs its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarUserMessage = Utils.findRequiredViewAsType(source, R.id.tbar_user_message, "field 'tBarUserMessage'", Toolbar.class);
    target.rvUserMessage = Utils.findRequiredViewAsType(source, R.id.rv_user_message, "field 'rvUserMessage'", RecyclerView.class);
    // btn_unread has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_unread, "method 'onViewClicked'");
    view2131296352 = view;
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
    AccountUserMessageActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRequest = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.layoutEmpty = null;
    target.layoutRefresh = null;
    target.tvNavBack = null;
    target.tBarUserMessage = null;
    target.rvUserMessage = null;

    // The listeners are removed so that the views no longer hold the activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
