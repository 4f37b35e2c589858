/*
 * Binds MusicILikeActivity's top bar, view pager, back text and tab indicator into activity
 * fields, and routes back taps to onViewClicked. unbind nulls those fields and detaches the one
 * listener. Only the back view is clickable, so it alone is also kept in a field here.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caijia.indicator.TabIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicILikeActivity_ViewBinding implements Unbinder {
  private MusicILikeActivity target;

  private View view2131297140;

  @UiThread
  public MusicILikeActivity_ViewBinding(MusicILikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicILikeActivity_ViewBinding(final MusicILikeActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the activity keeps it. The other
    // lookups use findRequiredViewAsType, which does the lookup and the check in one call.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicILikeActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its hold on the views, so any later use of them fails
    // with a null reference.
    target.rlTop = null;
    target.viewPager = null;
    target.tvBack = null;
    target.tabIndicator = null;

    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
