/*
 * Shows downloaded content in three swipeable tabs for songs, MVs and videos. onInitial builds two
 * parallel lists of tab titles and page fragments, attaches an adapter that reads both lists by
 * position, and links the tab indicator to the pager. The back view closes the screen, and the
 * downloading view opens AccountDownloadingActivity. Other screens can open this one through the
 * static startDownloadActivity helper.
 */
package com.ralladex.vrmu.account.component.act;

import android.app.Activity;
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
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.IntentUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.download.component.fragment.downloaded.MusicDownloadedMvFragment;
import com.ralladex.vrmu.download.component.fragment.downloaded.MusicDownloadedSongFragment;
import com.ralladex.vrmu.download.component.fragment.downloaded.VideoDownloadedFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountDownloadedActivity extends BaseActivity {
  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(R.id.tv_downloading)
  TextView tvDownloading;
  @BindView(R.id.tab_indicator)
  TabIndicator tabIndicator;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  /**
   * Tab titles, in the same index order as fragments, because both are read with the same
   * position.
   */
  private List<String> titles;
  private List<Fragment> fragments;

  /**
   * Static entry point that launches this screen through IntentUtil without extras.
   */
  public static void startDownloadActivity(Activity activity) {
    IntentUtil.startActivity(activity, AccountDownloadedActivity.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.account_activity_downloaded;
  }

  @Override
  protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
  }

  @Override
  protected void onInitial(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);
    // Both lists must be filled before the adapter is attached, because the adapter reads them on
    // every call and would otherwise hit a null list.
    titles=new ArrayList<>();
    titles.add(getString(R.string.music_like_song));
    titles.add(getString(R.string.music_like_mv));
    titles.add(getString(R.string.music_search_tab_video));

    fragments=new ArrayList<>();
    MusicDownloadedSongFragment songFragment = new MusicDownloadedSongFragment();
    MusicDownloadedMvFragment mvFragment=new MusicDownloadedMvFragment();
    VideoDownloadedFragment videoFragment=new VideoDownloadedFragment();
    fragments.add(songFragment);
    fragments.add(mvFragment);
    fragments.add(videoFragment);

    // The fragment instances are created once here, and the adapter hands back those same objects
    // for positions 0 to 2.
    viewPager.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));
    tabIndicator.setupWithViewPager(viewPager);
  }



  @Override
  protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

  }

  /**
   * A non-static inner class, so it reads the enclosing activity's fragments and titles lists
   * directly.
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
      // The page count comes from fragments only, so titles needs at least as many entries or
      // getPageTitle throws IndexOutOfBoundsException.
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }


  @OnClick({R.id.tv_back, R.id.tv_downloading})
  public void onViewClicked(View view) {
    // The switch has no default branch, so a click from any other id does nothing.
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.tv_downloading:
        startActivity(new Intent(this, AccountDownloadingActivity.class));
        break;
    }
  }

}
