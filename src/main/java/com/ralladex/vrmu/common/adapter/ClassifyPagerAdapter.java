/*
 * Supplies a view pager with classification fragments and their tab titles, both kept in
 * adapter-owned lists that are filled from the lists passed in. updateFragments replaces the pages
 * and notifies the pager. updateTitles only replaces the titles, so titles set before a fragment
 * update are read during that update's refresh. clearData drops both lists and notifies, leaving
 * zero pages.
 */
package com.ralladex.vrmu.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralladex.vrmu.video.component.fragment.VideoClassifyFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPagerAdapter extends CacheFragmentPagerAdapter {

    private List<VideoClassifyFragment> mFragments;
    private List<String> mTitles;

    public ClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments != null && position < mFragments.size() ?
                mFragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || position >= mTitles.size() ?
                "" : mTitles.get(position);
    }

    /**
     * A null or empty list is ignored and the current pages stay, so emptying the pager has to go
     * through clearData.
     */
    public void updateFragments(List<VideoClassifyFragment> fragments) {
        if (fragments != null && !fragments.isEmpty()) {
            if (mFragments == null) {
                mFragments = new ArrayList<>();
            }
            mFragments.clear();
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    /**
     * The pager is not notified here, so a title change on its own waits for the next
     * notifyDataSetChanged.
     */
    public void updateTitles(List<String> titles) {
        if (titles != null && !titles.isEmpty()) {
            if (mTitles == null) {
                mTitles = new ArrayList<>();
            }
            mTitles.clear();
            mTitles.addAll(titles);
        }
    }

    public void clearData() {
        if (mFragments != null ) {
            mFragments.clear();
            mFragments = null;
        }
        if (mTitles != null) {
            mTitles.clear();
            mTitles = null;
        }
        notifyDataSetChanged();
    }
}
