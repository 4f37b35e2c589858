/*
 * Shows the user's coin spending as a paged list, with three totals above it and pull-to-refresh
 * and load-more below. onInitial sets up the presenter, adapter and refresh listener, then
 * onProcessLogic requests page 1. getUsageList passes this fragment as the view, so results arrive
 * in onUsage. pageNo and isLoadMore are shared by onRefresh, onLoadMore and onUsage: the first two
 * set them and then call initData, and onUsage reads them to choose between the empty view,
 * replacing or appending rows, and the scroll target.
 */
package com.ralladex.vrmu.pay.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.pay.adapter.delegate.WaCoinUseDetailDeledate;
import com.ralladex.vrmu.pay.api.PayPresenter;
import com.ralladex.vrmu.pay.api.PayView;
import com.ralladex.vrmu.pay.model.UsageData;
import com.ralladex.vrmu.pay.model.UseData;

/**
 * @desc 哇币使用
 **/

public class WaCoinUseDetailFragment extends LazyFragment implements PayView.WaCoinUsageView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {
    /**
     * Takes this fragment as its load-more listener; every page's rows reach it through
     * refreshOrLoadMoreDiffItems.
     */
    private LoadMoreDelegationAdapter mAdapter;
    @BindView(R.id.rcv_wacoin_recharge_detail)
    RecyclerView rvContent;
    private PayPresenter presenter;

    /**
     * These three labels are rewritten from every page that has rows.
     */
    @BindView(R.id.tv_usage_month)
    TextView tvUsageMonth;
    @BindView(R.id.tv_usage_week)
    TextView tvUsageWeek;
    @BindView(R.id.tv_usage_total)
    TextView tvUsageTotal;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;
    @BindView(R.id.image_content)
    ImageView imageContent;

    /**
     * True only while the pending request came from onLoadMore. It starts false, so the first load
     * acts like a refresh.
     */
    private boolean isLoadMore;
    /**
     * Page numbers start at 1; only page 1 controls the empty view.
     */
    private int pageNo = 1;

    /**
     * The argument is stored under "content", but onIntentExtras is empty and never reads it.
     */
    public static WaCoinUseDetailFragment newInstance(String content) {
        WaCoinUseDetailFragment fragment = new WaCoinUseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onVisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wacoin_fragment_use_detail;
    }

    @Override
    protected void onInitial(@Nullable Bundle saveInstance) {
        // Created before onProcessLogic, which calls initData right away.
        presenter = new PayPresenter(getContext());
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvContent.setHasFixedSize(true);
        mAdapter = new LoadMoreDelegationAdapter(true, this);
        mAdapter.delegateManager.addDelegate(new WaCoinUseDetailDeledate(getActivity()));
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);


    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle saveInstance) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstance) {
        // First fetch, with pageNo 1 and isLoadMore false.
        initData();
    }

    private void initData() {
        // Always asks for 10 rows per page.
        presenter.getUsageList(pageNo, 10, this);
    }

    @Override
    public void onUsage(UsageData usageData) {
        UseData useData = usageData.getData();
        // Only the first page shows the empty view; later pages always go to the adapter
        if ((useData == null || useData.getList().size() == 0) && pageNo == 1) {
            // The empty view's button is hidden even though its text is set.
            tvGotoMusicLibrary.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("现在充值");
            tvNoData.setText("没有消费明细");
            imageContent.setImageResource(R.drawable.music_song_empty);
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            return;
        }
        // A non-empty first page hides an empty view shown by an earlier refresh.
        if (pageNo == 1) {
            llNoData.setVisibility(View.GONE);
        }
        // Appending "" turns the int into a String, because TextView.setText(int) would treat the
        // number as a resource id.
        tvUsageMonth.setText(useData.getMonthSendTotal() + "");
        tvUsageWeek.setText(useData.getWeekSendTotal() + "");
        tvUsageTotal.setText(useData.getSendTotal() + "");
        // Further onLoadMore calls are allowed only while pagination reports more > 0.
        mAdapter.hasNextPage(usageData.getPagination().getMore() > 0);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, useData.getList());
            // getItemCount() is one past the last index, so this scrolls to the end after
            // appending.
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // A refresh stops the spinner, replaces the rows with page 1 and scrolls to the top.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, useData.getList());
            rvContent.scrollToPosition(0);
        }
        // LazyFragment flag, set only after a non-empty result.
        dataLoadCompleted = true;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the adapter replace the rows instead of appending them.
        pageNo = 1;
        isLoadMore = false;
        initData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Incremented before the request; for example, page 2 follows page 1.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    @Override
    public void onLoadMoreClickRetry() {

    }
}
