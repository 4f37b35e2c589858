package com.ralladex.vrmu.common.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

/**
 * A state pager adapter that keeps every page it has instantiated: the pages are the screen's own
 * fragment instances, which keep their data, so they keep their views too instead of being
 * removed and built again.
 */
public abstract class CacheFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public CacheFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
