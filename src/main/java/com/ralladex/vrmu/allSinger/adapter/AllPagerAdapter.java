/*
 * Pager adapter that serves a fragment list handed in at construction. The list size is the page
 * count, and no page gets a title.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class AllPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmetnmanager;
  private List<Fragment> fragmentList ;


  public AllPagerAdapter( FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragmentList = fragments;
    this.fragmetnmanager = fm;
  }
  @Override
  public Fragment getItem(int position) {
    // A null or empty list yields no fragment, which agrees with getCount reporting 0. Other
    // positions go straight to List.get, which throws for an index outside 0 to size-1.
    if (fragmentList == null || fragmentList.size() == 0) {
      return null;
    } else {
      return fragmentList.get(position);
    }
  }

  @Override
  public int getCount() {
    return fragmentList == null ? 0 : fragmentList.size();
  }


  @NonNull
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return super.instantiateItem(container, position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
       // Null means no page has a title.
       return null;
  }
}
