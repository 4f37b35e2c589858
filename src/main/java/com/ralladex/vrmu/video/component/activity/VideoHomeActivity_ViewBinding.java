/*
 * Connects the home activity to its layout. It finds each required view by id, assigns it to the
 * matching field, and sends clicks on both the back view and the search view to onViewClicked.
 * unbind clears the fields and detaches both listeners. The single-argument constructor searches
 * the window's decor view, so the content view must already be set.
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

public class VideoHomeActivity_ViewBinding implements Unbinder {
  private VideoHomeActivity target;

  /**
   * navBackView and searchView are kept so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View navBackView;

  private View searchView;

  @UiThread
  public VideoHomeActivity_ViewBinding(VideoHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoHomeActivity_ViewBinding(final VideoHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Search gets the same forwarding listener, and onViewClicked tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tBarVideo = Utils.findRequiredViewAsType(source, R.id.tbar_video, "field 'tBarVideo'", Toolbar.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video_vr, "field 'rvVideo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHomeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tvSearch = null;
    target.tBarVideo = null;
    target.rvVideo = null;
    target.refreshLayout = null;

    // Both listeners are removed so the views no longer keep the activity reachable.
    navBackView.setOnClickListener(null);
    navBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
