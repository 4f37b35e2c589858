/*
 * Shows an artist profile with two pages of content under a tab strip. It reads artistId from the
 * extras (0 if absent) and requests the artist detail with a page size of 10. When the reply
 * arrives it loads the avatar into the header and a blurred copy into the cover, fills the name
 * and fan-count text, and hides the singer badge when isSinger is 0. It then builds a two-tab
 * pager holding a records fragment and a programs fragment. dataLoadCompleted is set last, and
 * until then every click except back is ignored.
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

public class LiveActorDetailActivity extends BaseActivity implements LiveView.LiveArtistDetail {

    @BindView(R.id.iv_artist_detail_header)         ImageView       ivArtistDetailHeader;
    @BindView(R.id.tool_bar)                        Toolbar         mToolBar;
    @BindView(R.id.iv_music_singer_detail_cover)    ImageView       ivMusicSingerDetailCover;
    @BindView(R.id.collapsing_tool_bar)             CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.tab_indicator)                   TabIndicator    tabIndicator;
    @BindView(R.id.vp_main)                         ViewPager       vpMain;
    @BindView(R.id.tv_name)                         TextView        tvName;
    @BindView(R.id.tv_fans)                         TextView        tvFans;
    @BindView(R.id.tv_is_singer)                    TextView        tvIsSinger;

    private LivePresenter presenter;
    private long artistId;
    /**
     * Sent as the page size of the detail request.
     */
    private int  pageSize = 10;

    @Override
    protected void onIntentExtras(@NonNull Bundle params, @Nullable Bundle savedState) {
        artistId = params.getLong("artistId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_artist_detail;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedState) {
        // Binding must come before initUI, which pads mToolBar.
        ButterKnife.bind(this);
        presenter = new LivePresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(mToolBar);
    }

    private void initData() {
        presenter.getLiveArtistDetail(artistId, pageSize);
    }

    @Override
    public void onLiveArtistDetailData(LiveArtistDetail bean) {
        // On a null reply nothing is filled and dataLoadCompleted stays unset, so only back
        // responds.
        if (bean == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(bean.getData().getArtist().getImgUrl(), ivArtistDetailHeader, R.drawable.default_avatar);
        // The same image URL goes through a glide-transformations BlurTransformation with radius
        // 15 and sampling 3 for the background cover.
        ImageLoader.getInstance().loadImage(bean.getData().getArtist().getImgUrl(), ivMusicSingerDetailCover, new BlurTransformation(15, 3), null, R.drawable.default_avatar);
        tvName.setText(bean.getData().getArtist().getName());
        // The fan count shown comes from getAcceptGifts.
        tvFans.setText("粉丝：" + bean.getData().getArtist().getAcceptGifts());
        // The badge is only ever hidden here and is never made visible again.
        if (bean.getData().getArtist().isSinger() == 0) {
            tvIsSinger.setVisibility(View.GONE);
        }
        // Each title is added right after its fragment, so the two lists stay in the same order,
        // one entry per tab.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(LiveArtistDetailRecordFragment.newInstance("TA的动态").setDatas(bean.getData().getRecords()));
        titles.add("TA的动态");
        fragments.add(LiveArtistDetailProgramFragment.newInstance("参与节目").setDatas(bean.getData().getPrograms()));
        titles.add("参与节目");
        vpMain.setAdapter(new MultiFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabIndicator.setupWithViewPager(vpMain);
        // Marks the point from which clicks other than back are handled.
        dataLoadCompleted = true;
    }

    /**
     * All setup is done in onInitial and onLiveArtistDetailData.
     */
    @Override
    protected void onProcessLogic(@Nullable Bundle savedState) {

    }

    @OnClick({R.id.tv_nav_back, R.id.tv_foreshow, R.id.tv_is_singer})
    public void onViewClicked(View view) {
        // Back is the only click that works before the detail has loaded.
        if (!dataLoadCompleted && view.getId() != R.id.tv_nav_back) {
            return;
        }
        switch (view.getId()) {
            // The foreshow and singer-badge clicks pass the guard but do nothing.
            case R.id.tv_foreshow:
                break;
            case R.id.tv_is_singer:
                break;
            case R.id.tv_nav_back:
                // Closes the screen with finish() rather than onBackPressed.
                finish();
                break;
        }
    }
}
