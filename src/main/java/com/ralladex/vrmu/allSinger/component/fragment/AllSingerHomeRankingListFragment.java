/*
 * Shows a two-tab ranking pager (overall and upgrade) and a text label that opens a ranking dialog
 * in the center of the screen. The tabs are set up in onInitial from a string array. Views are
 * bound in onCreateView and released in onDestroyView through the stored unbinder. A click on the
 * rank label reaches onViewClicked through that binding.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.component.dialog.AllSingerRankingDialog;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;

import java.util.ArrayList;

public class AllSingerHomeRankingListFragment extends LazyFragment{
    @BindView(R.id.tabLayout1)
    SlidingTabLayout mTabLayouts;
    @BindView(R.id.viewpager1)
    ViewPager mViewPager;
    /**
     * Set in onCreateView and used in onDestroyView, so onCreateView must run before the view is
     * destroyed or the unbind call fails on null.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_rank_list)
    TextView tvRankList;
    AllSingerRankingDialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.all_singer_home_rank_list_fragment;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        initTabLayout();

    }

    private void initTabLayout() {
        // Titles match the fragments by index: the first title goes to the overall list, the
        // second to the upgrade list.
        String[] stringArray = getResources().getStringArray(R.array.allsinger_rankingList);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new AllSingerOverallRankHotFragment());//总榜
        fragmentArrayList.add(new AllSingerUpgradeFragment());//升级

        // A limit of two keeps both ranking pages in memory, so each keeps its loaded data when
        // the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragmentArrayList.size());
        mTabLayouts.setViewPager(mViewPager, stringArray, getActivity(), fragmentArrayList);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle saveInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has produced the view, because the annotated
        // fields are looked up inside that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the label's click listener after the parent has torn down
        // the view; a second unbind call throws.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_rank_list)
    public void onViewClicked() {
        initDialong();
    }

    private void initDialong() {

     // Each click creates a new dialog, and the field keeps only the most recent one.
     dialog = new AllSingerRankingDialog(getActivity(), R.style.Dialog_full);
        Window window = dialog.getWindow();
        // Writes the window's own attributes back unchanged, then centers the window before the
        // dialog is shown.
        WindowManager.LayoutParams attributes = window.getAttributes();
        dialog.getWindow().setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }
}
