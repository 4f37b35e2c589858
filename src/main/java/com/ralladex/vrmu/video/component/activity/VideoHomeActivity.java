/*
 * Shows the VR video home screen: a 12-span grid whose rows are a banner block, a quick-entry
 * block and pages of videos, with pull-to-refresh and scroll-to-end paging. Loading is chained.
 * initApiData asks VideoPresenter for the header data, and onHomeAd appends the banner and
 * quick-entry wrappers to datas. Only then does it request list page 1. onVideoHomeList appends
 * the videos and pushes the list to the adapter. Load-more skips the header and requests the next
 * list page directly, while clicks inside the list reset paging to page 1.
 */
package com.ralladex.vrmu.video.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.search.component.activity.SearchActivity;
import com.ralladex.vrmu.video.adapter.VideoHomeAdapter;
import com.ralladex.vrmu.video.api.VideoHomeView;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc VR影视首页
 */
public class VideoHomeActivity extends BaseActivity
        implements VideoHomeView,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener,
        OnRecycleItemListener{

    private VideoHomeAdapter mAdapter;

    private VideoPresenter presenter;

    private Integer dataSort;

    private Integer dataClassifyId;

    /**
     * Runs the delayed task that stops the refresh spinner.
     */
    private Handler refreshHandler = new Handler();

    private int pageNo = 1;//加载页码

    private boolean isLoadMore;

    /**
     * Rows for page 1, with header wrappers first and videos after them. It is cleared before each
     * restart so a reload does not duplicate them.
     */
    private List<Object> datas = new ArrayList<>();

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tbar_video)
    Toolbar tBarVideo;
    @BindView(R.id.rv_video_vr)
    RecyclerView rvVideo;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    public static void startActivity(Context context){

        Intent intent = new Intent(context,VideoHomeActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {

        //沉浸状态栏
        StatusBarUtil.setTranslucentStatus(this);

        StatusBarUtil.addStatusBarHeightPaddingTop(tBarVideo);

        mAdapter = new VideoHomeAdapter(this,this,this);

        // A grid with 12 spans per row.
        rvVideo.setLayoutManager(new GridLayoutManager(this,12));

        rvVideo.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(this);

        // Created here, before onProcessLogic starts the first request through it.
        presenter = new VideoPresenter(this);

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

        dataLoadCompleted = false;

        // The first load passes true, while a refresh passes false. The flag is only handed on to
        // getHomeAd.
        initApiData(true);

    }

    /*初始化视频列表首页数据*/
    private void initApiData(boolean isBoEntrance){

        // Stays false until onVideoHomeList delivers a list.
        dataLoadCompleted = false;

        //获取最新的顶部数据
        presenter.getHomeAd(3,isBoEntrance);
    }

    @Override
    public void onHomeAd(Ad.DataBean data) {

        // The banner list and the quick-entry list each become one wrapper row, and only non-null
        // ones are added. Page 1 can therefore start with zero, one or two header rows.
        List<Banner> banners = data.getBanner();

        List<FunIndicator> funIndicators = data.getQuickEntry();

        if(banners != null){
            datas.add(new BannerWrapper(banners));
        }

        if(funIndicators != null){
            datas.add(new FunWrapper(funIndicators));
        }

        // The video list is requested only after the header arrives, which keeps the header rows
        // ahead of the videos in datas.
        presenter.getHomeList(pageNo, 10);

    }

    @Override
    public void onVideoHomeList(VideoList videoList) {

        if(videoList == null) return;

        // Any more count above 0 tells the adapter that another page exists.
        mAdapter.hasNextPage(videoList.getPagination().getMore()>0);

        if(isLoadMore){

            // Load-more passes just the new page with its page number, then scrolls to the end.
            // For example, page 2's ten items go in with pageNo 2.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo,videoList.getData());

            rvVideo.scrollToPosition(mAdapter.getItemCount());

        }else {

            // Page 1 is appended to datas behind the header rows, and the whole list is passed on.
            datas.addAll(videoList.getData());

            mAdapter.refreshOrLoadMoreDiffItems(pageNo,datas);

            rvVideo.scrollToPosition(0);

        }

        dataLoadCompleted = true;
    }

    @OnClick({R.id.tv_nav_back,R.id.tv_search})
    public void onViewClicked(View view) {
        // Search opens SearchActivity. The back view falls to the default branch and goes back.
        switch (view.getId()) {

            case R.id.tv_search:

                SearchActivity.startActivity(this);

                break;

            default:

                onBackPressed();

                break;
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        return SmartScrollUtil.interceptScrollBehavior(this,layoutId,null);
    }

    @Override
    public void onRefresh() {

        // The spinner is stopped after 500 ms, whether or not the reload has finished.
        refreshHandler.postDelayed(()->{

            L.i("refreshHandler.postDelayed");

            if(refreshLayout != null)
                refreshLayout.setRefreshing(false);

        },500l);

        // Clearing datas before initApiData lets onHomeAd rebuild the header rows from scratch.
        datas.clear();

        pageNo = 1;

        isLoadMore = false;

        initApiData(false);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {

        // Advances the page before the request. The header is not fetched again.
        pageNo++;

        isLoadMore = true;

        presenter.getHomeList(pageNo,10);

    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void OnRecycleItemClick(View view, Object obj) {

        switch (view.getId()){

            // The clicked object is the sort value, cast to int. The list restarts from page 1
            // behind a loading dialog.
            case R.id.tb_video_new_hot:

                dataSort = (int)obj;

                datas.clear();

                pageNo = 1;

                isLoadMore = false;

                showLoadingDialog();

                presenter.getHomeList(pageNo,10);

                break;

            // The clicked object is a Classify, and its id is kept. The list restarts from page 1
            // behind a loading dialog.
            case R.id.tv_all_category:

                dataClassifyId = ((Classify)obj).getId();

                datas.clear();

                pageNo = 1;

                isLoadMore = false;

                showLoadingDialog();

                presenter.getHomeList(pageNo,10);

                break;
        }
    }

}
