/*
 * Feeds a pager with category fragments and tab titles held in two separate lists. Each list is
 * replaced wholesale by its update method and wiped by clearData. Lookups past either list's end
 * return null or an empty title instead of throwing.
 */
package com.ralladex.vrmu.live.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.live.component.fragment.LiveClassifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播分类列表
 */
public class LiveClassifyPagerAdapter extends CacheFragmentPagerAdapter {


    private List<LiveClassifyFragment> mFragments;
    private List<String> mTitles;

    public LiveClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        if (mFragments != null && position < mFragments.size()) {
            return mFragments.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {

        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return (mTitles == null || position >= mTitles.size()) ? "" : mTitles.get(position);
    }

    /**
     * 用于更新fragment
     *
     * @param fragments
     */
    public void updateFragments(List<LiveClassifyFragment> fragments) {

        // Null or empty input is ignored, so this method cannot empty the pager; clearData does
        // that.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        if (mFragments == null) {
            mFragments = new ArrayList<>();
        }

        mFragments.clear();
        mFragments.addAll(fragments);

        // Only this method notifies the pager, so call updateTitles first if new titles should
        // show on the same refresh.
        notifyDataSetChanged();

    }

    /**
     * 用于更新标题数据集合
     *
     * @param titles
     */
    public void updateTitles(List<String> titles) {

        if (titles == null || titles.isEmpty()) {
            return;
        }

        if (mTitles == null) {
            mTitles = new ArrayList<>();
        }

        mTitles.clear();
        mTitles.addAll(titles);

    }

    /**
     * 清空内部数据
     */
    public void clearData() {

        // clearData sends no notification: getCount drops to 0, but the pager sees that only after
        // the next notifyDataSetChanged.
        if (mFragments != null) {
            mFragments.clear();
            mFragments = null;
        }

        if (mTitles != null) {
            mTitles.clear();
            mTitles = null;
        }
    }
}
