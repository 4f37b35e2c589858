/*
 * Connects the ranking fragment's annotated fields to views found by id in the given root view,
 * and routes clicks on the rank label to the fragment's onViewClicked. The constructor fails as
 * soon as a view is missing or has the wrong type. unbind nulls the fields, removes the click
 * listener, and throws if it is called a second time.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralladex.vrmu.R;

public class AllSingerHomeRankingListFragment_ViewBinding implements Unbinder {
  private AllSingerHomeRankingListFragment target;

  /**
   * Keeps the clicked view so that unbind can remove the listener from that same view.
   */
  private View view2131297324;

  @UiThread
  public AllSingerHomeRankingListFragment_ViewBinding(final AllSingerHomeRankingListFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayouts = Utils.findRequiredViewAsType(source, R.id.tabLayout1, "field 'mTabLayouts'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_rank_list, "field 'tvRankList' and method 'onViewClicked'");
    target.tvRankList = Utils.castView(view, R.id.tv_rank_list, "field 'tvRankList'", TextView.class);
    view2131297324 = view;
    // The debouncing listener from the binding library filters out repeated taps before it
    // forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerHomeRankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mTabLayouts = null;
    target.mViewPager = null;
    target.tvRankList = null;

    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
