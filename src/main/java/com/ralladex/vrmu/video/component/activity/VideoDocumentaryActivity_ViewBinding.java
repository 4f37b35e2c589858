/*
 * Connects the documentary activity to its layout. It looks up each required view by id, assigns
 * it to the activity's matching field, and routes clicks on the back view to onViewClicked. unbind
 * later reverses all of this. The single-argument constructor searches the window's decor view, so
 * it only works after the activity's content view has been set.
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

public class VideoDocumentaryActivity_ViewBinding implements Unbinder {
  private VideoDocumentaryActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View navBackView;

  @UiThread
  public VideoDocumentaryActivity_ViewBinding(VideoDocumentaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDocumentaryActivity_ViewBinding(final VideoDocumentaryActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    navBackView = view;
    // The debouncing listener ignores a rapid repeat click and forwards the rest to the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    VideoDocumentaryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarVideoClassify = null;
    target.vGradient = null;
    target.rvClassify = null;
    target.rvVideoClassify = null;
    target.tvNavTitle = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
