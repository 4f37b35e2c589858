/*
 * Connects LiveClassifyActivity's toolbar, tab layout, pager and back button to views found by id
 * in a source view, throwing with the field name when one is missing. The back button also gets a
 * debouncing click listener that forwards to onViewClicked. unbind nulls the fields and detaches
 * that listener, and a second call throws.
 */
package com.ralladex.vrmu.live.component.act;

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

public class LiveClassifyActivity_ViewBinding implements Unbinder {
  private LiveClassifyActivity target;

  /**
   * Held only so that unbind can remove the back button's listener.
   */
  private View view7f090409;

  @UiThread
  public LiveClassifyActivity_ViewBinding(LiveClassifyActivity target) {
    // With no source given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveClassifyActivity_ViewBinding(final LiveClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.layout_content_tab, "field 'tabIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    // tv_nav_back is both the btnBack field and the click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.tv_nav_back, "field 'btnBack'", TextView.class);
    view7f090409 = view;
    // Rapid repeated taps are dropped here, before the activity's own double-click check.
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
    LiveClassifyActivity target = this.target;
    // target is null once unbind has run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabIndicator = null;
    target.viewPager = null;
    target.btnBack = null;

    view7f090409.setOnClickListener(null);
    view7f090409 = null;
  }
}
