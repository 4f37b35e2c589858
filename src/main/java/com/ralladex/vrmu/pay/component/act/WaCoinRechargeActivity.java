/*
 * Shows two tabbed lists in a ViewPager: recharge details and usage details. onProcessLogic fills
 * two parallel lists, one of fragments and one of tab titles, then attaches an inner adapter that
 * reads those lists directly and links the tab indicator to the pager. onInitial only adjusts the
 * status bar and toolbar padding.
 */
package com.ralladex.vrmu.pay.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.pay.component.fragment.WaCoinRechargeDetailFragment;
import com.ralladex.vrmu.pay.component.fragment.WaCoinUseDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class WaCoinRechargeActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    FrameLayout toolBar;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.vp_main)
    ViewPager vpMain;


    /**
     * Parallel to titles: index i holds the page whose tab label is titles[i], so both lists must
     * grow together.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Launches the screen with no extras, which matches onIntentExtras reading nothing.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WaCoinRechargeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wacoin_activity_recharge_record;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolBar);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Built before setAdapter at the end of this method, because the adapter's getCount and
        // getItem read these lists directly.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();


        fragments.add(WaCoinRechargeDetailFragment.newInstance("充值明细"));
        titles.add("充值明细");

        fragments.add(WaCoinUseDetailFragment.newInstance("使用明细"));
        titles.add("使用明细");

        vpMain.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));
        // Linked only after setAdapter, so the pager already holds the adapter whose getPageTitle
        // supplies the tab labels.
        tabIndicator.setupWithViewPager(vpMain);

        tvBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Serves pages straight from the activity's lists; getCount follows fragments, so titles must
     * be at least as long or getPageTitle throws IndexOutOfBoundsException.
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
