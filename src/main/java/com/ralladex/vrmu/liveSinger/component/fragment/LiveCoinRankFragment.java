/*
 * Shows the list returned by the presenter's getLiveRankReceive request, asking for limit (10)
 * entries, under a pull-to-refresh layout. onInitial sets the refresh listener, builds and
 * attaches the adapter and creates the presenter, and onProcessLogic sends the first request.
 * onRefresh sets isFresh again and asks once more. onCoinList accepts a response only while
 * isFresh is true and passes its list straight to the adapter as page 1. Unlike LiveCoinFragment,
 * it keeps no list of its own.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.live.model.LiveCoin;
import com.ralladex.vrmu.live.model.LiveCoinData;
import com.ralladex.vrmu.liveSinger.adapter.LiveCoinRankAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;

import java.util.List;

public class LiveCoinRankFragment extends LazyFragment implements RefreshLayout.OnRefreshListener, LiveSingerView.LiveSingerCoinRankView, LoadMoreDelegate.OnLoadMoreDelegateListener {
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.rcv_live_coin_rank)
    RecyclerView rcvCoinRank;
    private LiveCoinRankAdapter adapter;
    private LiveSingerPresenter presenter;
    private int limit = 10;
    /**
     * True at start and after each onRefresh, and cleared by the first accepted response, so later
     * responses are ignored until the next pull.
     */
    private boolean isFresh = true;
    private boolean isLoadMore = true;

    /**
     * 生成当前实例
     *
     * @param content
     * @return
     */
    public static LiveCoinRankFragment newInstance(String content) {
        LiveCoinRankFragment homeRankFragment = new LiveCoinRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        homeRankFragment.setArguments(bundle);
        return homeRankFragment;
    }

    /**
     * 设置布局layout
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.live_coin_rank_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }


    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        refresh_layout.setOnRefreshListener(this);
        //着这里 适配器 加载的
        adapter = new LiveCoinRankAdapter(getContext(), this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcvCoinRank.setLayoutManager(manager);

        // The adapter is attached during onInitial, before any request is sent from
        // onProcessLogic.
        rcvCoinRank.setAdapter(adapter);
        presenter = new LiveSingerPresenter(getContext());

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Uses the presenter created in onInitial, so onInitial must have run first.
        presenter.getLiveRankReceive(limit, this);

    }

    @Override
    public void onLoadMore(RecyclerView view) {

    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onRefresh() {
        isFresh = true;
        presenter.getLiveRankReceive(limit, this);
    }

    @Override
    public void onCoinList(LiveCoinData liveCoinData) {
              // getData is read before the isFresh check, so a null liveCoinData throws here even
              // when the response would be ignored.
              List<LiveCoin> list = liveCoinData.getData();
        if (isFresh) {
            isFresh = false;
            // The spinner stops only when a response is accepted.
            refresh_layout.setRefreshing(false);
            //此时开始加载  第一页
            adapter.refreshOrLoadMoreDiffItems(1, list);
            //虽然加载完成 但是定位到顶部
            rcvCoinRank.scrollToPosition(0);
            // Redraws the first row after scrolling back to the top.
            adapter.notifyItemChanged(0);
        }

    }
}
