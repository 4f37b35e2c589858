/*
 * Shows a two-page ranking screen: onInitial builds parallel lists of tab titles and fragments, a
 * LiveCoinRankFragment first and a LiveCoinFragment second, and gives both to a
 * MultiFragmentPagerAdapter on the ViewPager. The TabIndicator is then linked to that pager so
 * tabs and pages stay in step. The back label finishes the activity, and onDestroy drops both
 * lists after the base teardown.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.MultiFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveCoinFragment;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveCoinRankFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveCoinRankActivity extends BaseActivity{

    @BindView(R.id.tab_indicator)
    TabIndicator tab_indicator;

    /**
     * Parallel to mTitle: the fragment at index i is shown under the title at index i, so both
     * must be appended together and in the same order.
     */
    private List<Fragment> fragments;
    private List<String> mTitle;

    @BindView(R.id.tbar_video)
    Toolbar toolbar;

    @BindView(R.id.tv_nav_back)
    TextView tvTooBar;

    @BindView(R.id.vp_main)
    ViewPager vp_main;

    private LiveSingerPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_coin_rank;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolbar);

        fragments = new ArrayList<>();
        mTitle = new ArrayList<>();

        mTitle.add("实时妙值榜");
        fragments.add(LiveCoinRankFragment.newInstance("实时妙值榜"));

        mTitle.add("粉丝榜");
        fragments.add(LiveCoinFragment.newInstance("粉丝榜"));

        vp_main.setAdapter(new MultiFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitle));
        // Called after the adapter is set, so the pager already holds both pages when the
        // indicator is linked.
        tab_indicator.setupWithViewPager(vp_main);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Only the back label is handled; any other id does nothing.
     */
    @OnClick({R.id.tv_nav_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if(viewId == R.id.tv_nav_back){
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears both lists, so the activity no longer holds the
        // fragment instances.
        fragments = null;
        mTitle = null;

    }
}
