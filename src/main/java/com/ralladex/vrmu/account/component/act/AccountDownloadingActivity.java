/*
 * Shows in-progress downloads in three tabs for songs, MVs and videos, the same layout as the
 * downloaded screen but with downloading fragments. onInitial pads the top bar for the translucent
 * status bar, fills titles and fragments in matching order, attaches an adapter over those two
 * lists, and links the tab indicator to the pager. The back view finishes the activity.
 */
package com.ralladex.vrmu.account.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.download.component.fragment.downloading.MusicDownloadingMvFragment;
import com.ralladex.vrmu.download.component.fragment.downloading.MusicDownloadingSongFragment;
import com.ralladex.vrmu.download.component.fragment.downloading.VideoDownloadingFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountDownloadingActivity extends BaseActivity {
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(R.id.tab_indicator)
  TabIndicator tabIndicator;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  /**
   * titles and fragments are paired by index: entry 1 of each describes the MV tab.
   */
  private List<String> titles;
  private List<Fragment> fragments;
  @Override
  protected int getLayoutId() {
    return R.layout.account_activity_downloading;
  }

  @Override
  protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
  }

  @Override
  protected void onInitial(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);
    // The lists are filled before the adapter is created, since getCount and getItem read them
    // directly.
    titles=new ArrayList<>();
    titles.add(getString(R.string.music_like_song));
    titles.add(getString(R.string.music_like_mv));
    titles.add(getString(R.string.music_search_tab_video));

    fragments=new ArrayList<>();
    MusicDownloadingSongFragment songFragment = new MusicDownloadingSongFragment();
    MusicDownloadingMvFragment mvFragment=new MusicDownloadingMvFragment();
    VideoDownloadingFragment videoFragment=new VideoDownloadingFragment();
    fragments.add(songFragment);
    fragments.add(mvFragment);
    fragments.add(videoFragment);

    // The adapter is given the support fragment manager, which owns the three page fragments once
    // they are shown.
    viewPager.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));
    tabIndicator.setupWithViewPager(viewPager);
  }

  @Override
  protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

  }

  private class MyPagerStateAdapter extends CacheFragmentPagerAdapter {

    public MyPagerStateAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the stored instance and does not create a new one, so each tab keeps a single
      // fragment object for the activity's lifetime.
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


  /**
   * The handler takes no View argument because it is bound to a single id and has no need to tell
   * callers apart.
   */
  @OnClick(R.id.tv_back)
  public void onViewClicked() {
    finish();
  }
}
