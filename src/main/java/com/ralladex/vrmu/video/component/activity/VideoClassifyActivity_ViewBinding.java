/*
 * Connects VideoClassifyActivity to its layout. The constructor looks up the toolbar, back, title,
 * tab and pager views in the given root and assigns them to the activity's fields. It also routes
 * the back view's clicks to onViewClicked through a debouncing listener. unbind clears all of this
 * and may succeed only once per binding.
 */
package com.ralladex.vrmu.video.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoClassifyActivity_ViewBinding implements Unbinder {
  private VideoClassifyActivity target;

  /**
   * Keeps the back view so that unbind can remove the click listener set on it.
   */
  private View view7f0a0229;

  @UiThread
  public VideoClassifyActivity_ViewBinding(VideoClassifyActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoClassifyActivity_ViewBinding(final VideoClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view7f0a0229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarVideoClassify = Utils.findRequiredViewAsType(source, R.id.tbar_video_classify, "field 'tBarVideoClassify'", Toolbar.class);
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.layout_content_tab, "field 'tabIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoClassifyActivity target = this.target;
    // A second call finds target null and throws, so the bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarVideoClassify = null;
    target.tvNavTitle = null;
    target.tabIndicator = null;
    target.viewPager = null;

    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
  }
}
