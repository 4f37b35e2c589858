/*
 * Shows a two-column grid of singer videos, loaded page by page through AllSingerPresenter. Every
 * request passes 2 as the third argument and 103 as the fourth. onInitial sets up pull-to-refresh
 * and fetches page 1, and onProcessLogic attaches the adapter and grid layout. onLiveSingerHome
 * receives each answer and uses the shared pageNo and isLoadMore fields, set by onRefresh or
 * onLoadMore just before asking, to decide whether to reset the list or extend it.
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

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.api.AllSingerPresenter;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.liveSinger.adapter.LiveSingerListAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveSingerIndexList;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;

import java.util.List;

public class AllNewVideoListFragment extends LazyFragment implements RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, LiveSingerView.LiveSingerHome {
    @BindView(R.id.rcv_live_singer)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private LiveSingerListAdapter mAdapter;
    /**
     * Page of the latest request. onRefresh sets it back to 1 and onLoadMore increments it, so one
     * refresh and one load more leave it at 2.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * true at start, so the very first answer, from onInitial, takes the append branch. onRefresh
     * switches it to false and onLoadMore switches it back.
     */
    private boolean isLoadMore = true;
    private LiveSingerPresenter presenter;
    private AllSingerPresenter allSingerPresenter;

    /**
     * fragment初始化标示
     */
    public static AllNewVideoListFragment newInstance(String content) {
        // Stores content in the argument bundle under the key "content".
        AllNewVideoListFragment instance = new AllNewVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        instance.setArguments(bundle);
        return instance;
    }
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.all_new_video_list_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        allSingerPresenter = new AllSingerPresenter(getContext());
        // Requests page 1 with 20 items. The answer is handled by onLiveSingerHome, which needs
        // mAdapter from onProcessLogic to be in place by then.
        allSingerPresenter.getIndexVideo(pageNo, pageSize, 2, 103, this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The adapter receives this fragment, which implements
        // LoadMoreDelegate.OnLoadMoreDelegateListener. The grid lays items out in 2 columns.
        mAdapter = new LiveSingerListAdapter(getContext(), this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(mAdapter);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view from the superclass, and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvContent and refreshLayout to null, so later answers are ignored by the
        // guard in onLiveSingerHome.
        unbinder.unbind();
    }

    @Override
    protected void onVisible() {

    }



    @Override
    public void onRefresh() {
        // Restarts from page 1 and flags the answer for the refresh branch.
        isLoadMore = false;
        pageNo = 1;
        allSingerPresenter.getIndexVideo(pageNo, pageSize, 2, 103, this);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        isLoadMore = true;
        // Incremented before asking, so the response is processed with the new page, for example 3
        // after two loads.
        pageNo++;
        allSingerPresenter.getIndexVideo(pageNo, pageSize, 2, 103, this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onLiveSingerHome(LiveSingerIndexList liveSingerIndexList) {
        // The views are null once onDestroyView has unbound them, so a late answer is discarded.
        if (rvContent == null || refreshLayout == null) {
            return;
        }
        List<LiveSingerVideo> liveSingerIndexVideos = liveSingerIndexList.getData();
        // hasNextPage is true only when more exceeds 0. For example, more = 0 marks the last page
        // for the adapter.
        boolean hasNextPage = liveSingerIndexList.getPagination().getMore() > 0;
        mAdapter.hasNextPage(hasNextPage);
        // Refresh: clears the spinner, gives the adapter the items for page 1, and scrolls to the
        // first row. Load more: gives the items with the current page, and scrolls to the index
        // equal to the item count.
        if (!isLoadMore) {
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, liveSingerIndexVideos);
            rvContent.scrollToPosition(0);
            mAdapter.notifyItemChanged(0);
        } else {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, liveSingerIndexVideos);
            rvContent.scrollToPosition(mAdapter.getItemCount());
        }
    }

}
