package com.ralladex.vrmu.home.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

/**
 * Butter Knife binder. It looks up the views in source, assigns them to the activity's fields and
 * wires the back click. unbind clears all of these.
 */
public class HomeClassifyActivity_ViewBinding implements Unbinder {
  private HomeClassifyActivity target;

  private View viewNavBack;

  @UiThread
  public HomeClassifyActivity_ViewBinding(HomeClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeClassifyActivity_ViewBinding(final HomeClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    viewNavBack = view;
    // The debouncing listener ignores further clicks until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tBarClassify = Utils.findRequiredViewAsType(source, R.id.tbar_classify, "field 'tBarClassify'", Toolbar.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.layNoProgram = Utils.findRequiredViewAsType(source, R.id.lay_no_program, "field 'layNoProgram'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClassifyActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarClassify = null;
    target.rvClassify = null;
    target.tvTitleName = null;
    target.layNoProgram = null;

    // The listener is removed so the view stops referencing the activity.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
