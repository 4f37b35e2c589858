/*
 * Hosts two followed-content tabs in a ViewPager linked to a TabIndicator, one fragment for live
 * items and one for events. onInitial builds the title and fragment lists in matching order and
 * then attaches the adapter. The inner adapter reads both lists directly, so position N gets
 * fragment N and title N. Besides the tabs, the screen handles only the back button.
 */
package com.ralladex.vrmu.live.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.component.fragment.LiveMyTrackEventFragment;
import com.ralladex.vrmu.live.component.fragment.LiveMyTrackLiveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播我的关注
 */
public class LiveMyTrackActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Same order as titles; getItem and getCount read this list.
     */
    private List<Fragment> fragments;

    /**
     * Tab labels by position, matching the fragments list one to one.
     */
    private List<String> titles;


    public static Intent getIntent(Context context) {
        // Built on the application context, so callers only need some Context.
        Intent intent = new Intent(context.getApplicationContext(), LiveMyTrackActivity
                .class);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_my_track;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // The top bar is padded by the status bar height because the status bar is made
        // translucent just above.
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);

        titles = new ArrayList<>();
        titles.add(getString(R.string.live_live));
        titles.add(getString(R.string.live_activity));

        fragments = new ArrayList<>();
        Fragment liveFragment = new LiveMyTrackLiveFragment();
        Fragment eventFragment = new LiveMyTrackEventFragment();
        fragments.add(liveFragment);
        fragments.add(eventFragment);

        // Both lists are filled before the adapter is set, since the pager asks for count and
        // items as soon as it is attached.
        MyPagerStateAdapter adapter = new MyPagerStateAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Tab labels come from getPageTitle, so the indicator is linked only once the adapter is
        // in place.
        tabIndicator.setupWithViewPager(viewPager);

        tvBack.setOnClickListener(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    protected View interceptContentView(int behavior) {
        return SmartScrollUtil.interceptScrollBehavior(this, behavior, null);
    }

    /**
     * A CacheFragmentPagerAdapter that serves the activity's own fragment instances and titles
     * rather than making new ones.
     */
    private class MyPagerStateAdapter extends CacheFragmentPagerAdapter {

        public MyPagerStateAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
