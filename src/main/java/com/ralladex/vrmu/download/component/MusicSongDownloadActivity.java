/*
 * Sets up the song download screen with downloaded and downloading tabs in the same way as the MV
 * screen, and keeps both tab fragments in fields. managerData filters a download list down to the
 * entries recorded in the song download table, matching each download by the hash of its URI.
 * getMusicDir returns a music path on external storage and creates the folder when it is absent.
 * The database controller that managerData reads is obtained at the end of onInitial, so
 * managerData relies on onInitial having run. onDestroy unregisters from the default EventBus
 * before the base teardown.
 */
package com.ralladex.vrmu.download.component;

import android.os.Bundle;
import android.os.Environment;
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

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.download.component.fragment.downloaded.MusicDownloadedSongFragment;
import com.ralladex.vrmu.download.component.fragment.downloading.MusicDownloadingSongFragment;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicSongDownloadActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private List<String> titles;
    private List<Fragment> fragments;

    private DBController dbController;
    private MusicDownloadedSongFragment musicDownloadedSongFragment;
    private MusicDownloadingSongFragment musicDownloadingSongFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_song_download;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);

        titles = new ArrayList<>();
        titles.add(getString(R.string.music_has_download));
        titles.add(getString(R.string.music_downloading));

        fragments = new ArrayList<>();
        // The fragments are kept both in fields and in the list: index 0 is downloaded and index 1
        // is downloading.
        musicDownloadedSongFragment = new MusicDownloadedSongFragment();
        musicDownloadingSongFragment = new MusicDownloadingSongFragment();

        fragments.add(musicDownloadedSongFragment);
        fragments.add(musicDownloadingSongFragment);

        viewPager.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));
        tabIndicator.setupWithViewPager(viewPager);

        // The controller is fetched after the pager is set up; a SQLException is only printed and
        // leaves dbController null.
        try {
            dbController = DBController.getInstance(getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {



    }

    /**
     * 对下载列表集进行整理将其中属于VR音乐的单独取出
     *
     * @param downloadInfoList 原始下载列表
     * @return VR音乐下载列表
     */
    public List<DownloadInfo> managerData(List<DownloadInfo> downloadInfoList) {
        // Null or empty input yields a new empty list rather than null, so callers can iterate the
        // result without a null check.
        if (downloadInfoList == null || downloadInfoList.isEmpty()) {
            return new ArrayList<>();
        }
        // The match below only succeeds when a stored row's id equals the hashCode of a download's
        // URI.
        List<MusicDownloadSongInfo> songDownloadInfo = dbController.findAllMuiscSongDownLoad();
        // With no stored song rows nothing can match, so an empty list is returned early.
        if (songDownloadInfo == null || songDownloadInfo.isEmpty()) {
            return new ArrayList<>();
        }
        List<DownloadInfo> saveList = new ArrayList<>();
        // Collects every stored id; duplicates make no difference because only membership is
        // tested.
        List<Integer> uriList = new ArrayList<>();
        for (MusicDownloadSongInfo downloadSongInfo : songDownloadInfo) {
            uriList.add(downloadSongInfo.getId());
        }
        for (DownloadInfo downloadInfo : downloadInfoList) {
            // Example: a download whose URI hashes to 12345 is kept only if some stored row has id
            // 12345; the int hash is autoboxed, so contains compares Integer values. contains
            // scans the list, so the loop costs downloads times rows, and input order is
            // preserved.
            if (uriList.contains(downloadInfo.getUri().hashCode())) {
                saveList.add(downloadInfo);
            }
        }
        return saveList;
    }

    private String getAppDir() {
        // Concatenates the external storage root's path with "/VRMusic"; this method does not
        // create the folder.
        return Environment.getExternalStorageDirectory() + "/VRMusic";
    }

    public String getMusicDir() {
        // The returned path ends with a slash, so callers can append a file name directly.
        return mkdirs(getAppDir() + "/Music/");
    }

    /**
     * Creates the directory and any missing parents only when nothing exists at the path, then
     * returns the same path string.
     */
    private static String mkdirs(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Serves pages from the activity's fragments and titles lists, so a position must be below
     * fragments.size(), which is 2 here.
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
