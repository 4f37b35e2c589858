/*
 * Connects VideoProgramActivity's annotated fields to views found by id under a root view. Clicks
 * on the back text view and on the list view are both sent to onViewClicked. Every lookup happens
 * once in the constructor and fails if a required view is missing or has the wrong type. unbind
 * clears each field and both click listeners, and throws if it is called a second time.
 */
package com.ralladex.vrmu.video.component.activity;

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

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class VideoProgramActivity_ViewBinding implements Unbinder {
  private VideoProgramActivity target;

  private View viewTvNavBack;

  private View viewRvVideoClassify;

  @UiThread
  public VideoProgramActivity_ViewBinding(VideoProgramActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoProgramActivity_ViewBinding(final VideoProgramActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it appears in the error
    // raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    viewTvNavBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarVideoClassify = Utils.findRequiredViewAsType(source, R.id.tbar_video_classify, "field 'tBarVideoClassify'", Toolbar.class);
    // The list view is looked up as a plain view first, so it can take a click listener, and is
    // then cast to RecyclerView for the field.
    view = Utils.findRequiredView(source, R.id.rv_video_classify, "field 'rvVideoClassify' and method 'onViewClicked'");
    target.rvVideoClassify = Utils.castView(view, R.id.rv_video_classify, "field 'rvVideoClassify'", RecyclerView.class);
    // Both clickable views are kept here so that unbind can detach their listeners after the
    // activity fields are cleared.
    viewRvVideoClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.layNoProgram = Utils.findRequiredViewAsType(source, R.id.lay_no_program, "field 'layNoProgram'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoProgramActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarVideoClassify = null;
    target.rvVideoClassify = null;
    target.tvNavTitle = null;
    target.refreshLayout = null;
    target.layNoProgram = null;

    viewTvNavBack.setOnClickListener(null);
    viewTvNavBack = null;
    // Removes the list view's listener too, so neither view keeps a reference to the activity.
    viewRvVideoClassify.setOnClickListener(null);
    viewRvVideoClassify = null;
  }
}
