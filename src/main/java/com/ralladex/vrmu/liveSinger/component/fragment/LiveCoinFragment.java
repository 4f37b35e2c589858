/*
 * Shows the list returned by the presenter's getLiveRankSend request under a pull-to-refresh
 * layout. onInitial wires the refresh listener, layout manager, adapter and presenter, and
 * onProcessLogic attaches the adapter and sends the first request for limit entries with this
 * fragment as the callback. The presenter answers through onCoinList, which applies a response
 * only while isFresh is true: it appends the entries to datas and hands the whole list to the
 * adapter as page 1. onRefresh empties datas and sets isFresh again before asking once more, so
 * each pull rebuilds the list from nothing.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.live.model.LiveRichData;
import com.ralladex.vrmu.liveSinger.adapter.LiveSingerCoinAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;

import java.util.ArrayList;
import java.util.List;

public class LiveCoinFragment extends LazyFragment implements LiveSingerView.LiveSingerCoinView, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {
    @BindView(R.id.rcv_live_coin)
    RecyclerView rcvCoin;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * Created in onInitial and used by both onProcessLogic and onRefresh, so neither may run
     * before onInitial.
     */
    private LiveSingerPresenter presenter;
    //创建空的集合对象
    private List<Object> datas = new ArrayList<>();
    private LiveSingerCoinAdapter adapter;
    /**
     * Gate for onCoinList. It is true at start and after each onRefresh, and it is cleared by the
     * first response that follows. For example, after the first response is shown, a second
     * response that arrives without a pull is dropped.
     */
    private boolean isFresh = true;
    //每次刷新是100  id排名
    private int limit = 100;
    //第一页
    private int pageNo = 1;

    /**
     * 生成当前实例
     * @param content
     * @return
     */
    public static LiveCoinFragment newInstance(String content) {
        // The "content" argument is stored but never read by this class, because onIntentExtras is
        // empty.
        LiveCoinFragment messageFragment = new LiveCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    /**
     * 设置布局layout
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.live_coin_fragment;
    }

    /**
     * Builds the adapter here but attaches it only in onProcessLogic, which also relies on the
     * presenter created here.
     */
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        //设置监听，下拉刷新
        refreshLayout.setOnRefreshListener(this);
        //实例化布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        //设置布局
        rcvCoin.setLayoutManager(manager);
        //实例化适配器
        adapter = new LiveSingerCoinAdapter(getContext(), this);
        presenter = new LiveSingerPresenter(getContext());


    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The adapter is attached just before the request, so it is in place before any onCoinList
        // result can arrive.
        rcvCoin.setAdapter(adapter);
        //请求数据
        presenter.getLiveRankSend(limit, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only delegates to the superclass, which inflates getLayoutId.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 加载更多
     * @param view
     */
    @Override
    public void onLoadMore(RecyclerView view) {

    }

    /**
     * 加载更多失败时点击重试
     */
    @Override
    public void onLoadMoreClickRetry() {

    }

    /**
     * 请求回来的数据
     * @param liveRichData
     */
    @Override
    public void onCoinList(LiveRichData liveRichData) {
        liveRichData.getData();
        // Example: the first response has 100 entries, so datas grows from 0 to 100 and isFresh
        // turns false. Any later response is ignored until a pull.
        if (isFresh){
            isFresh = false;
            datas.addAll(liveRichData.getData());
            // Stops the pull spinner only for accepted responses.
            refreshLayout.setRefreshing(false);
            // Page number 1 makes the adapter treat datas as the first page, not as an appended
            // page.
            adapter.refreshOrLoadMoreDiffItems(1,datas);
            // Returns the view to the top after a refill, then redraws the first row.
            rcvCoin.scrollToPosition(0);
            adapter.notifyItemChanged(0);
        }


    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        isFresh = true;
        // The clear has to come before the request. Without it, the next onCoinList would append a
        // second copy after the entries already held.
        datas.clear();
        presenter.getLiveRankSend(limit,this);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
