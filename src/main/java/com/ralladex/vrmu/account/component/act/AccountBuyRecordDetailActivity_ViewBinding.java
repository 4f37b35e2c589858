/*
 * Connects an AccountBuyRecordDetailActivity to its layout. The constructor looks up each view by
 * id, stores ten of them in the activity's fields and routes clicks on three views to the
 * activity's onViewClicked(View). unbind reverses this by clearing the fields and the listeners,
 * and it may run only once per binding.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

public class AccountBuyRecordDetailActivity_ViewBinding implements Unbinder {
  private AccountBuyRecordDetailActivity target;

  private View view2131297289;
  private View view2131297270;
  private View view2131297252;

  @UiThread
  public AccountBuyRecordDetailActivity_ViewBinding(AccountBuyRecordDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set; a missing
    // required view makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBuyRecordDetailActivity_ViewBinding(final AccountBuyRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // After one click, any further click on a debounced view is dropped until a runnable posted to
    // the main thread re-enables clicks. The view is passed on so the one handler can tell the
    // three clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarBuyRecord = Utils.findRequiredViewAsType(source, R.id.tbar_buy_record, "field 'tBarBuyRecord'", Toolbar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvLookLiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_look_live_info, "field 'tvLookLiveInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music, "field 'tvMusic' and method 'onViewClicked'");
    target.tvMusic = Utils.castView(view, R.id.tv_music, "field 'tvMusic'", TextView.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wanted only for its click, so it is looked up by the numeric id passed here and
    // stored in no activity field.
    view = Utils.findRequiredView(source, 2131297252, "method 'onViewClicked'");
    view2131297252 = view;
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
    AccountBuyRecordDetailActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarBuyRecord = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvBuyTime = null;
    target.tvActualMoney = null;
    target.tvOrderNo = null;
    target.tvLookLiveInfo = null;
    target.tvMusic = null;

    // Removing the listeners drops the views' references to the handlers, which hold the activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
  }
}
