/*
 * Lists promoted live singers in a two-column grid with pull-to-refresh and paged loading.
 * onInitial attaches the refresh listener, builds the presenter, registers on the event bus and
 * requests page 1; onProcessLogic installs the adapter. Results arrive in onLiveing, where
 * isLoadMore decides whether the page is appended and scrolled to the end, or is shown after a
 * refresh and scrolled to the top. A LiveOverEvent from the bus triggers a refresh, and the bus
 * registration is removed in onDestroy.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.woblog.android.downloader.callback.LiveOverEvent;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.adapter.AllLiveSingerPromotedListAdapter;
import com.ralladex.vrmu.allSinger.api.AllSingerPresenter;
import com.ralladex.vrmu.allSinger.api.AllSingerView;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.liveSinger.model.LiveSingerAllLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllSingerPromotedLiveFragment extends LazyFragment implements RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, AllSingerView.Liveing {
    @BindView(R.id.rcv_live_singer)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private AllLiveSingerPromotedListAdapter mAdapter;
    private AllSingerPresenter presenter;
    Unbinder unbinder;

    public static AllSingerPromotedLiveFragment newInstance(String tag) {
        AllSingerPromotedLiveFragment fragment = new AllSingerPromotedLiveFragment();
        Bundle args = new Bundle();
        args.putString("content", tag);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String LIVE_PROMOTED = "103001";

    public AllSingerPromotedLiveFragment setDatas(List<LiveSingerVideo> appointments) {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sub_mass_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle saveInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        presenter = new AllSingerPresenter(getContext());
        EventBus.getDefault().register(this);
        // The first request uses the field defaults, page 1 with 10 entries per page.
        presenter.getPromotedLiveing(LIVE_PROMOTED, pageNo, pageSize, this);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mAdapter = new AllLiveSingerPromotedListAdapter(getContext(), this);
        // The adapter receives this fragment as its load-more listener, so reaching the end of the
        // list calls onLoadMore.
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.setAdapter(mAdapter);
    }

    private int pageNo = 1;
    private int pageSize = 10;
    //是否为加载分页 默认为第一次加载
    private boolean isLoadMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAllLiveing(LiveSingerAllLiveingModel persenter) {

    }

    @Override
    public void onLiveing(LiveSingerLiveingModel persenter) {
        // A response that arrives after unbind has cleared the views is dropped.
        if (rvContent == null || refreshLayout == null) {
            return;
        }
        List<LiveingModel> datas = persenter.getData();
        // A positive more count from the pagination tells the adapter that another page exists.
        mAdapter.hasNextPage(persenter.getPagination().getMore() > 0);
        if (isLoadMore) {
            // Both paths use the same adapter call with the current page number; they differ only
            // in the refresh spinner and the scroll target.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, datas);
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // Only a pull-to-refresh turns on the spinner, so only this path stops it.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, datas);
            rvContent.scrollToPosition(0);
        }
    }

    @Subscribe
    public void onLiveOver(LiveOverEvent event) {
        // The presenter is null until onInitial has run, and onRefresh would fail without it.
        if (presenter != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1. For example, after two load-mores pageNo is 3, and a
        // refresh sets it back to 1.
        isLoadMore = false;
        pageNo = 1;
        presenter.getPromotedLiveing(LIVE_PROMOTED, pageNo, pageSize, this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        isLoadMore = true;
        // The page number goes up before the request, so onLiveing receives the new page number
        // with that page's data.
        pageNo = pageNo + 1;
        presenter.getPromotedLiveing(LIVE_PROMOTED, pageNo, pageSize, this);
    }

    @Override
    public void onLoadMoreClickRetry() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitial. Events can still arrive after the view is
        // destroyed, and onLiveing drops them because the views are null.
        EventBus.getDefault().unregister(this);
    }
}
