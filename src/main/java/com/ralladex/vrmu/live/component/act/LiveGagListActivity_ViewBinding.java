/*
 * Wires LiveGagListActivity's views for ButterKnife. The constructor finds each bound view under
 * the source view, throwing if a required one is missing or has the wrong type. For the back and
 * mute-all buttons, it also attaches debounced click listeners that call target.onViewClicked.
 * unbind undoes this once, clearing the target's view fields and removing both listeners.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class LiveGagListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are already cleared.
   */
  private LiveGagListActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewNavBack;

  private View viewGagAll;

  @UiThread
  public LiveGagListActivity_ViewBinding(LiveGagListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGagListActivity_ViewBinding(final LiveGagListActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    viewNavBack = view;
    // The debouncing listener drops a click that comes too soon after the one before, so a quick
    // double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gag_all, "field 'tvGagAll' and method 'onViewClicked'");
    target.tvGagAll = Utils.castView(view, R.id.tv_gag_all, "field 'tvGagAll'", TextView.class);
    viewGagAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearchKeywordInput = Utils.findRequiredViewAsType(source, R.id.et_search_keyword_input, "field 'etSearchKeywordInput'", EditText.class);
    target.rcvGagList = Utils.findRequiredViewAsType(source, R.id.rcv_gag_list, "field 'rcvGagList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGagListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNavBack = null;
    target.tvGagAll = null;
    target.etSearchKeywordInput = null;
    target.rcvGagList = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the target activity.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewGagAll.setOnClickListener(null);
    viewGagAll = null;
  }
}
