/*
 * Connects LiveCoinRankActivity's annotated fields to views found under a source view and sends
 * debounced clicks on the back label to onViewClicked. unbind reverses this once: it clears the
 * fields and detaches the listener, and throws IllegalStateException if called a second time.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

public class LiveCoinRankActivity_ViewBinding implements Unbinder {
  private LiveCoinRankActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View view2131297289;

  @UiThread
  public LiveCoinRankActivity_ViewBinding(LiveCoinRankActivity target) {
    // Uses the window's decor view as the root to search when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCoinRankActivity_ViewBinding(final LiveCoinRankActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tbar_video, "field 'toolbar'", Toolbar.class);
    // The back view is looked up once and serves both as the tvTooBar field and as the source of
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvTooBar' and method 'onViewClicked'");
    target.tvTooBar = Utils.castView(view, R.id.tv_nav_back, "field 'tvTooBar'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
    target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoinRankActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTooBar = null;
    target.vp_main = null;
    target.tab_indicator = null;

    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
