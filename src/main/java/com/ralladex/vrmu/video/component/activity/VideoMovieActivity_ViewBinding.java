/*
 * Connects VideoMovieActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the back text view to onViewClicked. The constructor does every lookup at once and
 * fails if a required view is missing or has the wrong type. unbind undoes this by clearing each
 * field and the click listener, and it may run only once per binding.
 */
package com.ralladex.vrmu.video.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class VideoMovieActivity_ViewBinding implements Unbinder {
  private VideoMovieActivity target;

  private View viewTvNavBack;

  @UiThread
  public VideoMovieActivity_ViewBinding(VideoMovieActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMovieActivity_ViewBinding(final VideoMovieActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    // Kept so that unbind can detach the listener after the activity field has been cleared.
    viewTvNavBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarVideoClassify = Utils.findRequiredViewAsType(source, R.id.tbar_video_classify, "field 'tBarVideoClassify'", Toolbar.class);
    target.vGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'vGradient'", ImageView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvVideoClassify = Utils.findRequiredViewAsType(source, R.id.rv_music_mv, "field 'rvVideoClassify'", RecyclerView.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMovieActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarVideoClassify = null;
    target.vGradient = null;
    target.rvClassify = null;
    target.rvVideoClassify = null;
    target.tvNavTitle = null;
    target.refreshLayout = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    viewTvNavBack.setOnClickListener(null);
    viewTvNavBack = null;
  }
}
