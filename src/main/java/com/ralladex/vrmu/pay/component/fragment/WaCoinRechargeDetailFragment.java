/*
 * Shows the user's coin recharge history as a paged list, with pull-to-refresh and
 * scroll-to-load-more. onInitial creates the presenter and adapter, then onProcessLogic asks for
 * the first page. Each request passes this fragment as the view, and the result comes back through
 * onChargeData. pageNo and isLoadMore are shared state between the calls: onRefresh resets them,
 * onLoadMore advances them, and both then call initData. onChargeData reads them to decide whether
 * to show the empty view, replace or append rows, and where to scroll.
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
import com.ralladex.vrmu.pay.adapter.delegate.WaCoinRechargeDetailDeledate;
import com.ralladex.vrmu.pay.api.PayPresenter;
import com.ralladex.vrmu.pay.api.PayView;
import com.ralladex.vrmu.pay.model.Charge;
import com.ralladex.vrmu.pay.model.ChargeData;

import java.util.List;

/**
 * @desc 哇币充值明细
 **/

public class WaCoinRechargeDetailFragment extends LazyFragment implements PayView.WaCoinChargeListView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {
    /**
     * Takes this fragment as its load-more listener, so reaching the list end calls onLoadMore;
     * rows for every page go through refreshOrLoadMoreDiffItems.
     */
    private LoadMoreDelegationAdapter mAdapter;
    @BindView(R.id.rcv_wacoin_recharge_detail)
    RecyclerView rvContent;
    private PayPresenter presenter;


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
     * True while the pending request came from onLoadMore. It starts false, so the first load is
     * handled like a refresh.
     */
    private boolean isLoadMore;
    /**
     * Passed unchanged as the first argument of getChargeList; nothing in this class changes it.
     */
    private int type = 1;
    /**
     * Page numbers start at 1, and page 1 is the only one that can show or hide the empty view.
     */
    private int pageNo = 1;

    /**
     * Stores the string under "content", but onIntentExtras is empty, so this class never reads it
     * back.
     */
    public static WaCoinRechargeDetailFragment newInstance(String content) {
        WaCoinRechargeDetailFragment fragment = new WaCoinRechargeDetailFragment();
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
        return R.layout.wacoin_fragment_recharge_detail;
    }

    @Override
    protected void onInitial(@Nullable Bundle saveInstance) {
        // Must exist before onProcessLogic runs, because initData calls it straight away.
        presenter = new PayPresenter(getContext());
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvContent.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new LoadMoreDelegationAdapter(true, this);
        mAdapter.delegateManager.addDelegate(new WaCoinRechargeDetailDeledate(getActivity()));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle saveInstance) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstance) {
        // First fetch, with pageNo 1 and isLoadMore false.
        initData();

    }

    @Override
    public void onChargeData(ChargeData data) {
        List<Charge> list = data.getData();
        // Only the first page shows the empty view; later pages always go to the adapter
        if ((null == data || list.size() == 0) && pageNo == 1) {
            // The empty view's action button stays hidden even though its text is set.
            tvGotoMusicLibrary.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("现在充值");
            tvNoData.setText("没有充值明细");
            imageContent.setImageResource(R.drawable.music_song_empty);
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            return;
        }
        // A non-empty first page hides any empty view left over from an earlier refresh.
        if (pageNo == 1) {
            llNoData.setVisibility(View.GONE);
        }
        // The load-more footer stays active only while pagination reports more > 0; for example,
        // more = 0 stops further onLoadMore calls.
        mAdapter.hasNextPage(data.getPagination().getMore() > 0);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, list);
            // getItemCount() is one past the last index, which scrolls to the end of the list
            // after rows are appended.
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // A refresh stops the spinner and jumps back to the top after page 1 replaces the
            // rows.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, list);
            rvContent.scrollToPosition(0);
        }
        // Flag inherited from LazyFragment, set only after a non-empty result.
        dataLoadCompleted = true;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the adapter replace the rows instead of appending them.
        pageNo = 1;
        isLoadMore = false;
        initData();
    }

    private void initData() {
        // Always requests pages of 10 rows.
        presenter.getChargeList(type, pageNo, 10, this);
    }


    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Advanced before the request, so after page 1 the next call asks for page 2.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

}
