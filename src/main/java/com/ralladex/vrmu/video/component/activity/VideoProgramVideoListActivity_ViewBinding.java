/*
 * Connects the activity's @BindView fields to views in its window and sends back-arrow clicks to
 * onViewClicked, and unbind undoes both. Each view lookup is required, so a layout that lacks any
 * of these ids fails during construction.
 */
package com.ralladex.vrmu.video.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class VideoProgramVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards marks the bindings as cleared.
   */
  private VideoProgramVideoListActivity target;

  /**
   * Keeps the back-arrow view so unbind can still remove its listener after the target fields are
   * nulled.
   */
  private View view2131297289;

  @UiThread
  public VideoProgramVideoListActivity_ViewBinding(VideoProgramVideoListActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoProgramVideoListActivity_ViewBinding(final VideoProgramVideoListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClicked's switch can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tBarVideoClassify = Utils.findRequiredViewAsType(source, R.id.tbar_video_classify, "field 'tBarVideoClassify'", Toolbar.class);
    target.rvVideoClassify = Utils.findRequiredViewAsType(source, R.id.rv_video_classify, "field 'rvVideoClassify'", RecyclerView.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoProgramVideoListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarVideoClassify = null;
    target.rvVideoClassify = null;
    target.tvNavTitle = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
