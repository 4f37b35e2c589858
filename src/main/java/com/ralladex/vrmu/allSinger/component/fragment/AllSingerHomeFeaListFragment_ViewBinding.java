/*
 * There is no one-argument constructor, so the caller must pass the fragment together with its
 * inflated root view. The SlidingTabLayout and ViewPager found there are stored in the fragment
 * without listeners.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralladex.vrmu.R;

/**
 * Binds AllSingerHomeFeaListFragment's views; unbind undoes it.
 */
public class AllSingerHomeFeaListFragment_ViewBinding implements Unbinder {

  private AllSingerHomeFeaListFragment target;

  /**
   * Construct this only after the fragment's view is inflated; a missing id or a wrong view class
   * fails here.
   */
  @UiThread
  public AllSingerHomeFeaListFragment_ViewBinding(final AllSingerHomeFeaListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerHomeFeaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeat unbind throw at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
