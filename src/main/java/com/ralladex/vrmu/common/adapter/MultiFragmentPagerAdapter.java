/*
 * Pages over fragments supplied up front, looks up each page's title by the same position, and
 * records the fragment the pager last made primary so callers can reach the page on screen.
 */
package com.ralladex.vrmu.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over a fixed list of fragments with their titles; remembers the page shown.
 */
public class MultiFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;
    private Fragment mCurrentPrimaryItem;

    public MultiFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or too short titles give an empty title rather than an exception; for example,
        // three fragments with two titles leave page 2 untitled.
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentPrimaryItem = (Fragment) object;
    }

    /**
     * Null until the pager first sets a primary item.
     */
    public Fragment getmCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }
}
