/*
 * Shows the user's liked content as four swipeable tabs for songs, albums, singers and MVs, with a
 * tab strip above a ViewPager. During setup, initUI fills two parallel lists, the tab titles and
 * the fragment instances. The inner adapter then serves pages and labels from those lists by the
 * same index. The back button only closes the screen.
 */
package com.ralladex.vrmu.music.component.act;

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
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.component.fragment.MusicILikeAlbumFragment;
import com.ralladex.vrmu.music.component.fragment.MusicILikeMvFragment;
import com.ralladex.vrmu.music.component.fragment.MusicILikeSingerfragment;
import com.ralladex.vrmu.music.component.fragment.MusicILikeSongFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐-我喜欢
 */
public class MusicILikeActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;

    private List<Fragment> fragments;
    private List<String> titles;


    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_like;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Makes the status bar translucent and pads the top bar by the status bar height, so the bar's
     * content is not drawn under the status bar.
     */
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);
        initUI();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Both lists must be built before the adapter is set, because the adapter reads them as soon
     * as the pager asks for its count and pages; the indicator is attached last so it picks up the
     * adapter's titles.
     */
    private void initUI() {
        initTitles();
        initFragments();
        viewPager.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));
        //将TabIndicator和ViewPager连起来
        tabIndicator.setupWithViewPager(viewPager);
    }

    /**
     * The order here must match initTitles, because position i of this list is labelled by
     * position i of titles.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MusicILikeSongFragment());
        fragments.add(new MusicILikeAlbumFragment());
        fragments.add(new MusicILikeSingerfragment());
        fragments.add(new MusicILikeMvFragment());
    }

    /**
     * The four titles follow the same order as initFragments, and the two lists must stay the same
     * length, or getPageTitle would index past the end.
     */
    private void initTitles() {
        titles = new ArrayList<>();
        titles.add(getString(R.string.music_like_song));
        titles.add(getString(R.string.music_like_special));
        titles.add(getString(R.string.music_like_singer));
        titles.add(getString(R.string.music_like_mv));
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * Returns the prebuilt fragment for each position instead of creating one per call; the page
     * count comes from fragments and each label from titles at the same position.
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
