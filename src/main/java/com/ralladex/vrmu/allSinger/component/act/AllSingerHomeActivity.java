/*
 * Hosts a singer home screen that pairs a collapsing header list with a four-page tab pager.
 * onInitial makes the status bar translucent and builds the ViewPager with its four fragments.
 * onProcessLogic creates the presenter, asks for the header data and attaches the RecyclerView
 * adapter. Results arrive in onHomeAd, a callback of the AllSingerView interface this activity
 * hands to the presenter, which turns banners, quick entries and schedules into rows for the
 * adapter. onRefresh clears those rows and asks again. Tab rows and the pager stay in step: a tab
 * click moves the pager, and every page change restyles the four tabs through
 * AllOnPageChangeListener.
 */
package com.ralladex.vrmu.allSinger.component.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.adapter.AllPagerAdapter;
import com.ralladex.vrmu.allSinger.adapter.AllSingerHomeAdapter;
import com.ralladex.vrmu.allSinger.api.AllSingerPresenter;
import com.ralladex.vrmu.allSinger.api.AllSingerView;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerHomeFeaListFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerHomeRankingListFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerPromotedLiveFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerSubMassfragment;
import com.ralladex.vrmu.allSinger.model.Schedule;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.music.model.MusicHome;

import java.util.ArrayList;
import java.util.List;

public class AllSingerHomeActivity extends BaseActivity implements AllSingerView.AllSingerHomeDataView, RefreshLayout.OnRefreshListener {

    @BindView(R.id.vp_main)
    ViewPager mViewPager;

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;

    @BindView(R.id.tbar_video)
    Toolbar tbarVideo;

    @BindView(R.id.rv_video_vr)
    RecyclerView mRecyclerView;

    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;

    @BindView(R.id.tv_singer_home_sea)
    TextView tvSingerHomeSea;

    @BindView(R.id.view_singer_home_sea)
    View viewSingerHomeSea;

    @BindView(R.id.ll_singer_home_sea)
    LinearLayout llSingerHomeSea;
    @BindView(R.id.tv_singer_home_promotion)
    TextView tvSingerHomePromotion;

    @BindView(R.id.view_singer_home_promotion)
    View viewSingerHomePromotion;

    @BindView(R.id.ll_singer_home_promotion)
    LinearLayout llSingerHomePromotion;

    @BindView(R.id.tv_singer_home_ess)
    TextView tvSingerHomeEss;

    @BindView(R.id.view_singer_home_ess)
    View viewSingerHomeEss;

    @BindView(R.id.ll_singer_home_ess)
    LinearLayout llSingerHomeEss;

    @BindView(R.id.tv_singer_home_rankings)
    TextView tvSingerHomeRankings;

    @BindView(R.id.view_singer_home_rankings)
    View viewSingerHomeRankings;

    @BindView(R.id.ll_singer_home_rankings)
    LinearLayout llSingerHomeRankings;

    @BindView(R.id.iv_imageview)
    ImageView ivImageview;

    /**
     * Pager pages in tab order, so index 0 to 3 here must match the tab cases in onPageSelected
     * and onViewClicked.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    private AllSingerHomeAdapter mAdapter;
    /**
     * Rows for the header RecyclerView. They are of mixed types (BannerWrapper, FunWrapper,
     * Schedule), hence Object, and the list is rebuilt from scratch on each refresh.
     */
    List<Object> datas = new ArrayList<>();
    private AllSingerPresenter presenter;
    private Handler refreshHandler = new Handler();
    private int offset = 0;// 动画图片偏移量
    private int bmpW;// 动画图片宽度
    /**
     * Sub-type of the first quick entry from the latest onHomeAd. It stays unchanged when the
     * quick-entry list is null or empty.
     */
    String funIndicator;

    /**
     * Page last selected. onPageSelected reads it as the animation start before overwriting it.
     */
    private int currIndex = 0;// 当前页卡编号

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller holding a non-Activity Context, such as the application
     * context, start this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AllSingerHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        // Pads the toolbar by the status bar height so its content is not drawn under the now
        // translucent status bar.
        StatusBarUtil.addStatusBarHeightPaddingTop(tbarVideo);
        // Drawable that covers the collapsing toolbar once it has collapsed.
        collapsingToolBar.setContentScrim(ContextCompat.getDrawable(this, R.drawable.music_status_bar));

        initViewPager();
    }

    //初始化ViewPager并设置监听器的方法
    private void initViewPager() {
        fragments = new ArrayList<>();

        fragments.add(new AllSingerSubMassfragment());
        fragments.add(new AllSingerPromotedLiveFragment());
        fragments.add(new AllSingerHomeFeaListFragment());
        fragments.add(new AllSingerHomeRankingListFragment());

        AllPagerAdapter adapter = new AllPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);//设置默认显示第一个页面
        // A limit equal to the page count (4) keeps every fragment alive, because no page is ever
        // more than 3 away from the current one, so swiping back and forth never recreates a page.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setOnPageChangeListener(new AllOnPageChangeListener());

    }


    public class AllOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Computed once, when initViewPager constructs the listener, from the values offset and
         * bmpW hold at that moment; later changes to either field do not reach it. It is the
         * distance between two neighbouring tab positions.
         */
        int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @SuppressLint("ResourceType")
        @Override
        public void onPageSelected(int arg0) {
            // Start and end x come from the old and new page: with one = 120, going from page 1 to
            // page 3 animates from 120 to 360. currIndex must be read here, before the assignment
            // below replaces it.
            Animation animation = new TranslateAnimation(one * currIndex, one
                    * arg0, 0, 0);
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(400);
            // All four tabs return to the idle colours first, so only the selected one ends up
            // highlighted; without this the previous tab would keep its highlight.
            resetTextView();
            // Cases 0 to 3 follow the fragment order in initViewPager; any other index leaves
            // every tab idle.
            switch (arg0) {
                case 0:
                    tvSingerHomeSea.setTextColor(getResources().getColor(R.color.color_333333));
                    viewSingerHomeSea.setBackgroundColor(getResources().getColor(R.color.color_702FB2));
                    break;
                case 1:
                    tvSingerHomePromotion.setTextColor(getResources().getColor(R.color.color_333333));
                    viewSingerHomePromotion.setBackgroundColor(getResources().getColor(R.color.color_702FB2));
                    break;
                case 2:
                    tvSingerHomeEss.setTextColor(getResources().getColor(R.color.color_333333));
                    viewSingerHomeEss.setBackgroundColor(getResources().getColor(R.color.color_702FB2));
                    break;
                case 3:
                    tvSingerHomeRankings.setTextColor(getResources().getColor(R.color.color_333333));
                    viewSingerHomeRankings.setBackgroundColor(getResources().getColor(R.color.color_702FB2));
                    break;

            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The presenter must exist before initApiData, which calls it directly.
        presenter = new AllSingerPresenter(this);

        initApiData(true);
        mAdapter = new AllSingerHomeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setSmoothScrollbarEnabled(false);
        mRecyclerView.setDuplicateParentStateEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * isFirst is passed through to the presenter and comes back in onHomeAd. dataLoadCompleted is
     * false while a request is outstanding and becomes true once onHomeAd has applied its result.
     */
    private void initApiData(boolean isFirst) {
        dataLoadCompleted = false;
        presenter.getHomeAd(6, isFirst);
    }

    @Override
    public void onAllSingerHomeData(MusicHome bean) {

    }

    @Override
    public void onRefresh() {
        // This only writes a log line after 500 ms; the reload itself starts right away below.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
        }, 500);
        // Clearing first keeps rows from piling up, because onHomeAd only appends to datas.
        datas.clear();
        initApiData(false);
    }


    @Override
    public void onHomeAd(Ad.DataBean bean, boolean isFirst) {

        // Any of the three lists may be null, and a null list simply adds no rows.
        List<Banner> banner = bean.getBanner();
        List<Schedule> schedules = bean.getSchedules();
        List<FunIndicator> quickEntry = bean.getQuickEntry();

        // Rows are added in a fixed order: one banner row, one quick-entry row, then one row per
        // schedule. For example 2 banners, 5 quick entries and 3 schedules give 1 + 1 + 3 = 5
        // rows.
        if (banner != null) {
            datas.add(new BannerWrapper(banner));
        }

        // An empty but non-null list still adds a FunWrapper row; only the funIndicator update is
        // skipped.
        if (quickEntry != null) {
            if (!quickEntry.isEmpty()) {
                funIndicator = quickEntry.get(0).getSubType();
            }
            datas.add(new FunWrapper(quickEntry));
        }
        if (schedules != null) {
            datas.addAll(schedules);
        }

        // The whole list is handed over each time, so the adapter shows the latest complete set.
        mAdapter.updateItems(datas);
        dataLoadCompleted = true;
    }


    @SuppressLint("ResourceType")
    @OnClick({R.id.tv_nav_back, R.id.tv_introd, R.id.tv_rule, R.id.ll_singer_home_sea, R.id.ll_singer_home_promotion,
            R.id.ll_singer_home_ess, R.id.ll_singer_home_rankings})
    public void onViewClicked(View view) {

        // Tab rows only move the pager. Restyling happens in onPageSelected, which ViewPager calls
        // when the current item changes, so clicking the tab that is already selected changes
        // nothing.
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.tv_introd:
                startActivity(new Intent(this, AllSingerIntrodActivity.class));
                break;
            case R.id.tv_rule:
                startActivity(new Intent(this, AllSingerRulesActivity.class));
                break;
            case R.id.ll_singer_home_sea:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_singer_home_promotion:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_singer_home_ess:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.ll_singer_home_rankings:
                mViewPager.setCurrentItem(3);
                break;

        }
    }

    /**
     * Puts every tab label and underline view back in the idle colours; onPageSelected calls it
     * before highlighting one tab.
     */
    private void resetTextView() {
        tvSingerHomeSea.setTextColor(getResources().getColor(R.color.color_999999));
        tvSingerHomePromotion.setTextColor(getResources().getColor(R.color.color_999999));
        tvSingerHomeEss.setTextColor(getResources().getColor(R.color.color_999999));
        tvSingerHomeRankings.setTextColor(getResources().getColor(R.color.color_999999));


        viewSingerHomeSea.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        viewSingerHomePromotion.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        viewSingerHomeEss.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
        viewSingerHomeRankings.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the ids the @BindView fields are looked up against.
        return R.layout.all_activity_singer_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
    }
}
