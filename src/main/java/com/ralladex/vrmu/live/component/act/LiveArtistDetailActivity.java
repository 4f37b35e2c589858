/*
 * Shows an artist's profile: header image, blurred cover, name, fan count, singer tag, and two
 * tabs with records and programs. onIntentExtras reads the artist id, then onInitial binds views,
 * creates the LivePresenter, styles the status bar and asks the presenter for the detail. The
 * presenter answers through onLiveArtistDetailData, which fills the header and builds the tab
 * pager. Header clicks are handled only once that callback has set dataLoadCompleted.
 */
package com.ralladex.vrmu.live.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.MultiFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.component.fragment.LiveArtistDetailProgramFragment;
import com.ralladex.vrmu.live.component.fragment.LiveArtistDetailRecordFragment;
import com.ralladex.vrmu.live.model.LiveArtistDetail;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveArtistDetailActivity extends BaseActivity implements LiveView.LiveArtistDetail {
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.iv_artist_detail_header)
    ImageView ivArtistDetailHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_is_singer)
    TextView tvIsSinger;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.iv_music_singer_detail_cover)
    ImageView ivMusicSingerDetailCover;

    private long artistId; // 节目/歌手id
    /**
     * Sent with the detail request as the page size; nothing here changes it.
     */
    private int pageSize = 10;
    private LivePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_artist_detail;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // A missing extra leaves artistId at 0, which is still sent to the presenter.
        artistId = extras.getLong("artistId", 0);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Views are bound first because initUI pads mToolBar, and the presenter must exist before
        // initData calls it.
        ButterKnife.bind(this);
        presenter = new LivePresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        // The toolbar gets top padding equal to the status bar height so its content sits below
        // the now translucent bar.
        StatusBarUtil.addStatusBarHeightPaddingTop(mToolBar);
    }

    private void initData() {
        presenter.getLiveArtistDetail(artistId, pageSize);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLiveArtistDetailData(LiveArtistDetail result) {
        // A null result changes no views and leaves dataLoadCompleted unset here, so the header
        // clicks stay ignored.
        if (result != null) {
            ImageLoader.getInstance().loadImage(result.getData().getArtist().getImgUrl(), ivArtistDetailHeader, R.drawable.default_avatar);
            // Same image URL as the header, drawn through BlurTransformation with radius 15 and
            // sampling 3 for the background cover.
            ImageLoader.getInstance().loadImage(result.getData().getArtist().getImgUrl(), ivMusicSingerDetailCover, new BlurTransformation(15, 3), null, R.drawable.default_avatar);
            tvName.setText(result.getData().getArtist().getName());
            tvFans.setText("粉丝：" + result.getData().getArtist().getAcceptGifts());
            // Only 0 hides the singer tag; any other value keeps the visibility from the layout.
            if (result.getData().getArtist().isSinger() == 0)
                tvIsSinger.setVisibility(View.GONE);
            // tab数据处理
            List<Fragment> fragments = new ArrayList<>();
            // Titles are added in step with fragments, so index 0 pairs the records fragment with
            // its title and index 1 the programs fragment.
            List<String> titles = new ArrayList<>();
            fragments.add(LiveArtistDetailRecordFragment.newInstance("TA的动态").setDatas(result.getData().getRecords()));
            titles.add("TA的动态");
            fragments.add(LiveArtistDetailProgramFragment.newInstance("参与节目").setDatas(result.getData().getPrograms()));
            titles.add("参与节目");
            vpMain.setAdapter(new MultiFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
            // Runs after setAdapter so the indicator sees both pages and their titles.
            tabIndicator.setupWithViewPager(vpMain);
            dataLoadCompleted = true;
        }
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_nav_center, R.id.tv_desc_title})
    public void onViewClicked(View view) {
        // Before data arrives every click here, including back, is ignored; afterwards only
        // tv_nav_back acts, by finishing the activity.
        if (dataLoadCompleted) {
            switch (view.getId()) {
                case R.id.tv_nav_back:
                    finish();
                    break;
                case R.id.tv_nav_center:
                    break;
                case R.id.tv_desc_title:
                    break;
            }
        }
    }
}
