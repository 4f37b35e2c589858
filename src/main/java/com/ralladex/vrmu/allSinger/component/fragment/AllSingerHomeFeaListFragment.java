/*
 * Builds a tabbed pager of three video lists (recommended, hot and new) with tab titles read from
 * a string array resource. When the lazy fragment reaches onInitial, the three child fragments are
 * created and passed with the titles to the sliding tab layout, which attaches them to the bound
 * view pager. The other lifecycle hooks are left empty.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;

import java.util.ArrayList;

public class AllSingerHomeFeaListFragment extends LazyFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @Override
    protected int getLayoutId() {
        return R.layout.all_singer_list_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle saveInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        initTabLayout();
    }

    private void initTabLayout(){
        // Titles are paired with pages by position, so this array must list them in the same order
        // as the fragments added below.
        String[] stringArray = getResources().getStringArray(R.array.allsinger_featuredvideos_array);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new AllRecommendVideoListFragment());
        fragmentArrayList.add(new AllHotVideoListFragment());
        fragmentArrayList.add(new AllNewVideoListFragment());
        // The limit equals the page count, so each page stays alive once created and switching
        // tabs does not rebuild it.
        mViewPager.setOffscreenPageLimit(fragmentArrayList.size());
        mTabLayout.setViewPager(mViewPager,stringArray,getActivity(),fragmentArrayList);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }
}
