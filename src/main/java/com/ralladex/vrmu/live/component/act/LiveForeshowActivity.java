/*
 * Shows a paged list of live-show previews fetched through LivePresenter, with pull-to-refresh and
 * load-more. onInitial binds the views, builds the presenter and adapter and asks for the first
 * page. onRefresh and onLoadMore reset or advance pageNo, set isLoadMore and request again through
 * initData. The presenter answers through onLiveHomeView, which reads isLoadMore to choose between
 * stopping the refresh spinner and scrolling to the top, or scrolling to the end, so the flag must
 * be set before each request.
 */
package com.ralladex.vrmu.live.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.live.adapter.LiveForeShowAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.model.LiveList;

public class LiveForeshowActivity extends BaseActivity implements LiveView.LiveHomeView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_newest)
    TextView tvNewest;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private LivePresenter presenter;
    private LiveForeShowAdapter mAdapter;
    /**
     * 1-based page index sent with every request; onRefresh puts it back to 1 and onLoadMore adds
     * one.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Tells onLiveHomeView whether the reply it gets answers a load-more request or a first page
     * or refresh.
     */
    private boolean isLoadMore;

    /**
     * The launch intent carries no extras, which is why onIntentExtras reads nothing.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, LiveForeshowActivity.class);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        presenter = new LivePresenter(this);
        initUI();
        initData();
    }

    private void initUI() {
        StatusBarUtil.setTranslucentStatus(this);
        // Padding the top bar by the status bar height keeps its content below the translucent
        // status bar set on the line before.
        StatusBarUtil.addStatusBarHeightPaddingTop(rlTop);

        mAdapter = new LiveForeShowAdapter(this, this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
    }

    private void initData() {
        presenter.getLiveForeshowList(pageNo, pageSize);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The refresh listener is attached here, after onInitial has already sent the first
        // request.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected View interceptContentView(int loadType) {
        return SmartScrollUtil.interceptScrollBehavior(this, loadType, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_foreshow;
    }

    @Override
    public void onLiveHomeView(LiveList liveList) {
        if (liveList == null) return;
        // A positive "more" count in the pagination turns on the adapter's next-page state; 0
        // turns it off.
        mAdapter.hasNextPage(liveList.getPagination().getMore() > 0);
        if (isLoadMore) {
            // Both branches hand the same pageNo and page data to the adapter; they differ only in
            // spinner handling and scroll target.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, liveList.getData());
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // Only a first load or a refresh has a pull-to-refresh spinner to stop.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, liveList.getData());
            rvContent.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onRefresh() {
        // pageNo and isLoadMore are reset before the request so the reply is handled as a fresh
        // first page.
        pageNo = 1;
        isLoadMore = false;
        initData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // For example, with page 1 shown, the next load-more asks for page 2 with pageSize 10.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
