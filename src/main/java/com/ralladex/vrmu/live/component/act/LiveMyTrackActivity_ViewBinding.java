/*
 * Finds the back label, tab indicator, pager and top bar of a LiveMyTrackActivity and stores them
 * in its fields; unbind() clears them again. Each lookup is required, so a layout lacking one of
 * these ids, or holding another class under one, makes construction throw.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

/**
 * Binds LiveMyTrackActivity's views (written by hand in ButterKnife's form).
 */
public class LiveMyTrackActivity_ViewBinding implements Unbinder {
  private LiveMyTrackActivity target;

  @UiThread
  public LiveMyTrackActivity_ViewBinding(LiveMyTrackActivity target) {
    // Searching from the decor view covers the whole window, so this works only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMyTrackActivity_ViewBinding(final LiveMyTrackActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMyTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind() throws at the guard rather than running twice.
    this.target = null;

    target.tvBack = null;
    target.tabIndicator = null;
    target.viewPager = null;
    target.rlTop = null;
  }
}
