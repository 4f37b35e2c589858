/*
 * Shows the live home screen as a three-column grid: an ad request runs first, and its response
 * triggers the request for the paged live list. onHomeAd puts the quick-entry and banner wrappers
 * into datas, then asks for the list. onLiveHomeView either appends that list to datas and shows
 * everything, or, while paging, hands over only the new page. Pull-to-refresh clears datas and
 * runs the whole chain again. The rich-list button only works once the first list has arrived.
 */
package com.ralladex.vrmu.live.component.act;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Ad;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.adapter.LiveHomeAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.model.LiveList;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播首页
 */
public class LiveHomeActivity extends BaseActivity implements LiveView.LiveHomeTop,
        LiveView.LiveHomeView
        , RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.tb_common)
    Toolbar tbCommon;

    @BindView(R.id.view_gradient)
    ImageView viewGradient;

    @BindView(R.id.tv_rich)
    TextView tvRich;

    @BindView(R.id.tv_back)
    TextView tvBack;

    /**
     * One-based page index: onLoadMore moves it forward and onRefresh sets it back to 1.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    private LiveHomeAdapter mAdapter;

    /**
     * Holds the header wrappers followed by first-page items; it is only shown on the refresh
     * path, so later pages never go into it.
     */
    private List<Object> datas = new ArrayList<>();

    private LivePresenter presenter;

    /**
     * Tells onLiveHomeView whether a response is an extra page or a full reload; it is set before
     * each request.
     */
    private boolean isLoadMore;

    private Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_home;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The presenter calls back into this activity through the LiveHomeTop and LiveHomeView
        // interfaces.
        presenter = new LivePresenter(this);
        initUI();

        refreshLayout.setOnRefreshListener(this);
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightMarginTop(tbCommon);
        StatusBarUtil.addStatusBarHeightPaddingTop(viewGradient);

        mAdapter = new LiveHomeAdapter(this, this);

        // Three columns; any span rules for header rows are left to the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The first load passes true and a refresh passes false; onHomeAd hands this flag on
        // unchanged to getLiveHome.
        initData(true);
    }

    private void initData(boolean get) {
        presenter.getHomeAd(4, get);
    }

    @Override
    public void onHomeAd(Ad.DataBean data, boolean flag) {

        List<Banner> banner = data.getBanner();
        List<FunIndicator> quickEntry = data.getQuickEntry();

        // Quick entries are added only when a banner list is also present, and always ahead of the
        // banner wrapper.
        if (banner != null) {
            if (quickEntry != null) {
                datas.add(new FunWrapper(quickEntry));
            }
            datas.add(new BannerWrapper(banner));
        }
        // The list is requested only after the ad response, so the header wrappers are already in
        // datas when list items are appended behind them.
        presenter.getLiveHome(pageNo, pageSize, flag);
    }

    @Override
    public void onLiveHomeView(LiveList list) {
        if (list == null) {
            return;
        }
        // A positive "more" count in the pagination keeps the load-more footer active.
        mAdapter.hasNextPage(list.getPagination().getMore() > 0);
        // When paging, only the new page is passed together with its pageNo (for example 3). On a
        // reload, datas (headers plus page 1) is passed with pageNo 1.
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, list.getData());
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            refreshLayout.setRefreshing(false);
            datas.addAll(list.getData());

            mAdapter.refreshOrLoadMoreDiffItems(pageNo, datas);
            rvContent.scrollToPosition(0);
        }
        // Unlocks the rich-list click in onViewClicked.
        dataLoadCompleted = true;
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @OnClick({R.id.tv_back, R.id.tv_rich})
    public void onViewClicked(View view) {

        // Until the list has loaded, only the back button responds.
        if (!dataLoadCompleted && view.getId() != R.id.tv_back) {
            return;
        }

        Context context = getApplicationContext();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_rich:
                intent = LiveRichListActivity.getIntent(LiveHomeActivity.this);
                break;
            case R.id.tv_back:
                finish();
                break;
        }
        if (intent != null) {
            // The intent is started from the application context rather than this activity, so it
            // needs a new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected View interceptContentView(int behavior) {
        return SmartScrollUtil.interceptScrollBehavior(this, behavior, null);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // datas must be emptied before the chain restarts, because onHomeAd and onLiveHomeView
        // only ever append to it.
        datas.clear();
        pageNo = 1;
        isLoadMore = false;
        initData(false);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Only the list is fetched for later pages; the ad is not requested again.
        pageNo++;
        isLoadMore = true;
        presenter.getLiveHome(pageNo, pageSize, false);
    }
}
