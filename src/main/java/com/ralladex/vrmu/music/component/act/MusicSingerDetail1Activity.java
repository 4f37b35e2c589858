/*
 * Builds a singer detail page: a cover image sized to the screen width above four tabbed pages
 * (songs, albums, MV and singer info). These sit inside a ScrollingViewHeaderLayout whose header
 * collapses as the content scrolls. All setup happens in onInitial: status bar handling, the
 * header's minimum visible height, a gradient whose alpha follows the scroll offset, the fragments
 * with their titles, the pager adapter and the tab indicator. The inner adapter reads the
 * fragments and titles lists by position, so both must be filled in the same order before the
 * adapter is set. The like image opens search and the fan count opens the singer list.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.caijia.widget.ScrollingViewHeaderLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.CacheFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailAlbumFragment;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailInfoFragment;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailMvFragment;
import com.ralladex.vrmu.music.component.fragment.MusicSingerDetailSongFragment;
import com.ralladex.vrmu.search.component.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌手列表界面-热门歌手用到的二级界面
 *
 */
public class MusicSingerDetail1Activity extends BaseActivity {


    @BindView(R.id.iv_music_like)
    ImageView ivMusicLike;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.iv_music_singer_detail_cover)
    ImageView ivMusicSingerDetailCover;
    @BindView(R.id.tv_music_fans_no)
    TextView tvMusicFansNo;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.scrolling_layout)
    ScrollingViewHeaderLayout scrollingLayout;
    @BindView(R.id.v_gradient)
    View vGradient;

    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return R.layout.music_activity_singer_detail1;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
//        不随内容滚顶部的高度
        scrollingLayout.setHeadVisibleMinHeight((int) (DeviceUtil.getSupportStatusBarAndActionBarHeight(this) + DeviceUtil.dpToPx(this, 38)));
        // The toolbar is moved down by a margin while the gradient gets padding instead, so the
        // gradient can still cover the area behind the translucent status bar.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(mToolBar);
        StatusBarUtil.addStatusBarHeightPaddingTop(vGradient);

        // The gradient starts fully transparent, and the listener below raises its alpha as the
        // header scrolls.
        vGradient.setAlpha(0);
//        修改滚动时候渐变的透明度
        scrollingLayout.setOnHeaderViewScrollListener(new ScrollingViewHeaderLayout.OffsetChangeListener() {
            @Override
            public void onOffsetChanged(int y, int headerHeight) {
                // The cast to float avoids integer division, which would give 0 for every y below
                // headerHeight. For example, y = 150 with headerHeight = 300 sets the alpha to
                // 0.5.
                float a = y/(float)headerHeight;
                vGradient.setAlpha(a);
            }
        });


        // fragments and titles are parallel lists: the adapter reads both at the same position, so
        // index i of one must match index i of the other.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        fragments.add(MusicSingerDetailSongFragment.newInstance("歌曲"));
        titles.add("歌曲");
        fragments.add(MusicSingerDetailAlbumFragment.newInstance("专辑"));
        titles.add("专辑");
        fragments.add(MusicSingerDetailMvFragment.newInstance("MV"));
        titles.add("MV");
        fragments.add(MusicSingerDetailInfoFragment.newInstance("歌手信息"));
        titles.add("歌手信息");
        //        vp
        vpMain.setAdapter(new MyPagerStateAdapter(getSupportFragmentManager()));

        // The indicator is linked only after setAdapter, so the pager already holds its four pages
        // and titles.
        tabIndicator.setupWithViewPager(vpMain);


//        图片的宽度和高度
//        设计：361.33*194.67
        int screenWidth = DeviceUtil.getScreenWidth(this);
        // The cover keeps the 361.33:194.67 design ratio at full screen width. On a 1080 px wide
        // screen the height is (int)(1080 * 194.67 / 361.33) = 581 px.
        ViewGroup.LayoutParams params = ivMusicSingerDetailCover.getLayoutParams();
        params.width = screenWidth;
        params.height = (int) (screenWidth * 194.67 / 361.33);
        ivMusicSingerDetailCover.setLayoutParams(params);

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_music_like, R.id.tv_music_fans_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_music_like:
                SearchActivity.startActivity(this);
                break;
            case R.id.tv_music_fans_no:
                startActivity(new Intent(this, MusicSingerListActivity.class));
                break;
        }
    }

    /**
     * Serves pages and titles from the activity's lists. As the CurrentViewProvider, it gives the
     * scrolling layout the root view of the fragment at a given position.
     */
    private class MyPagerStateAdapter extends CacheFragmentPagerAdapter implements ScrollingViewHeaderLayout.CurrentViewProvider {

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

        @Override
        public View provideCurrentView(int position) {
            // Fragment.getView returns null until the fragment has created its view, so a page
            // that has not been created yet yields null here.
            return fragments.get(position).getView();
        }
    }
}
