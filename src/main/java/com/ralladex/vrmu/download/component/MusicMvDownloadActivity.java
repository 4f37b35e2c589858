/*
 * Shows the MV download screen as two swipeable tabs, downloaded first and downloading second,
 * under a translucent status bar. onInitial builds parallel title and fragment lists and hands
 * them to an inner pager adapter. It then links the tab indicator to the pager, so tab labels come
 * from getPageTitle. It also sets the download service's shared manager field and obtains the
 * database controller, only printing a SQLException. The back label delegates to onBackPressed.
 */
package com.ralladex.vrmu.download.component;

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
import butterknife.OnClick;

import cn.woblog.android.downloader.DownloadService;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.download.component.fragment.downloaded.MusicDownloadedMvFragment;
import com.ralladex.vrmu.download.component.fragment.downloading.MusicDownloadingMvFragment;
import com.ralladex.vrmu.download.db.DBController;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MusicMvDownloadActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * titles and fragments are parallel: entry i of titles labels the page at entry i of
     * fragments, so both must be filled in the same order and to the same length.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    private DBController dbController;

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_mv_download;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // Pads the top bar by the status bar height so its content is not drawn under the
        // translucent status bar set on the line above.
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);

        // Stores a manager built from the application context in DownloadService's static field,
        // so later readers of that field share it and it does not hold this activity.
        DownloadService.downloadManager = DownloadService.getDownloadManager(getApplicationContext());

        try {
            // If getInstance throws, the trace is printed and dbController stays null.
            dbController = DBController.getInstance(getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        titles = new ArrayList<>();
        // Index 0 is the downloaded tab and index 1 the downloading tab, matching the fragment
        // order below.
        titles.add(getString(R.string.music_has_download));
        titles.add(getString(R.string.music_downloading));

        fragments = new ArrayList<>();

        MusicDownloadedMvFragment downloadedFragment = new MusicDownloadedMvFragment();
        MusicDownloadingMvFragment downloadingFragment = new MusicDownloadingMvFragment();

        fragments.add(downloadedFragment);
        fragments.add(downloadingFragment);

        // The adapter reads the lists filled above, so they must be complete before it is attached
        // and before the indicator is linked to the pager.
        viewPager.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));
        tabIndicator.setupWithViewPager(viewPager);

    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Serves pages straight from the activity's fragments and titles lists, so a position must be
     * below fragments.size(), which is 2 here.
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

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        // Only tv_back is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }
}
