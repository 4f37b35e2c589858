/*
 * Shows a two-column grid of singer videos fetched page by page from LiveSingerPresenter, always
 * with type "101" and 20 items per page. Pull-to-refresh resets to page 1 and load-more moves to
 * the next page. Both use the same presenter call, and the one callback, onLiveSingerHome, decides
 * how to apply the result from the shared fields pageNo and isLoadMore. Those fields must be set
 * before each request, because the callback reads whatever values they hold when the response
 * arrives. ButterKnife binds the view fields in onCreateView and releases them in onDestroyView.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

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

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.liveSinger.adapter.LiveSingerListAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;

import java.util.List;

public class LiveSingerListFragment extends LazyFragment implements RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener, LiveSingerView
        .LiveSingerHome {
    
    @BindView(R.id.rcv_live_singer)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    
    private static final String TYPE_CHOICENESS = "101";
    private LiveSingerPresenter presenter;
    /**
     * pageNo starts at 1. onRefresh resets it and onLoadMore raises it by one before each request,
     * and it is passed with each result to refreshOrLoadMoreDiffItems.
     */
    private int pageNo = 1, pageSize = 20;
    /**
     * Starts true, so the first response after onInitial goes through the append branch with
     * pageNo still 1.
     */
    private boolean isLoadMore = true;
    private LiveSingerListAdapter mAdapter;
    Unbinder unbinder;
    
    public static LiveSingerListFragment newInstance(String content) {
        
        LiveSingerListFragment fragment = new LiveSingerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
        
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_fragment;
    }
    
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        presenter = new LiveSingerPresenter(getContext());
        presenter.getIndex(TYPE_CHOICENESS, pageNo, pageSize, this);
    }
    
    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mAdapter = new LiveSingerListAdapter(getContext(), this);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.setAdapter(mAdapter);
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView so the inflated layout already exists, and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    
    @Override
    protected void onVisible() {
    }
    
    @Override
    public void onLoadMoreClickRetry() {
    
    }
    
    public LiveSingerListFragment setDatas(List<LiveSingerVideo> datas) {
        return this;
    }
    
    @Override
    public void onLiveSingerHome(LiveSingerIndexList list) {
        List<LiveSingerVideo> videos = list.getData();
        // A pagination "more" value above zero, e.g. 3, enables further loading; 0 or less marks
        // the last page.
        mAdapter.hasNextPage(list.getPagination().getMore() > 0 ? true : false);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, videos);
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // Refresh branch: stops the pull-to-refresh spinner, replaces the data with page 1 and
            // returns to the top.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, videos);
            rvContent.scrollToPosition(0);
            mAdapter.notifyItemChanged(0);
        }
    }
    
    @Override
    public void onRefresh() {
        isLoadMore = false;
        pageNo = 1;
        presenter.getIndex(TYPE_CHOICENESS, pageNo, pageSize, this);
    }
    
    @Override
    public void onLoadMore(RecyclerView view) {
        isLoadMore = true;
        // The page advances before the request, so after the first page this call asks for page 2.
        pageNo++;
        presenter.getIndex(TYPE_CHOICENESS, pageNo, pageSize, this);
    }
}
