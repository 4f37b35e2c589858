/*
 * Shows a two-column grid of singers currently live, loaded page by page through
 * LiveSingerPresenter.getSingerLiveing with type "101" and 20 items per page. Refresh and
 * load-more set the shared fields pageNo and isLoadMore before each request, and onLiveing reads
 * them to either append a page or replace the list. A LiveOverEvent posted on the default EventBus
 * triggers the same refresh path. The fragment registers with EventBus in onInitial and
 * unregisters in onDestroy.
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

import cn.woblog.android.downloader.callback.LiveOverEvent;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.liveSinger.adapter.LiveingSingerListAdapter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.liveSinger.model.LiveSingerAllLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerLiveingModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SingerLiveingListFragment extends LazyFragment implements RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener,LiveSingerView.Liveing {
    
    @BindView(R.id.rcv_live_singer)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    
    private static final String TYPE_LIVE_SINGER = "101";
    private LiveSingerPresenter presenter;
    private int pageNo = 1, pageSize = 20;
    /**
     * Starts true, so the first response goes through the append branch with pageNo 1.
     */
    private boolean isLoadMore = true;
    private LiveingSingerListAdapter mAdapter;
    Unbinder unbinder;
    
    public static SingerLiveingListFragment newInstance(String content) {
        
        SingerLiveingListFragment fragment = new SingerLiveingListFragment();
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
        // Registration happens before the presenter is created, which is why onLiveOver checks
        // presenter for null.
        EventBus.getDefault().register(this);
        presenter = new LiveSingerPresenter(getContext());
        presenter.getSingerLiveing(TYPE_LIVE_SINGER, pageNo, pageSize, this);
    }
    
    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mAdapter = new LiveingSingerListAdapter(getContext(), this);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.setAdapter(mAdapter);
    }
    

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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onInitial so the fragment stops receiving LiveOverEvent
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    protected void onVisible() {
    }
    
    @Override
    public void onLoadMoreClickRetry() {
    
    }
    
    public SingerLiveingListFragment setDatas(List<LiveSingerVideo> datas) {
        return this;
    }
    
    @Override
    public void onLiveing(LiveSingerLiveingModel model) {
        List<LiveingModel> videos = model.getData();
        // A "more" value above zero in the pagination enables load-more; zero or less ends it.
        mAdapter.hasNextPage(model.getPagination().getMore() > 0 ? true : false);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, videos);
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // Refresh branch: stops the spinner, replaces the list with page 1 and scrolls to the
            // top.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, videos);
            rvContent.scrollToPosition(0);
        }
    }
    
    /**
     * Does nothing; this screen uses only the results delivered to onLiveing.
     */
    @Override
    public void onAllLiveing(LiveSingerAllLiveingModel model) {
    
    }
    
    /**
     * EventBus calls this when a LiveOverEvent is posted (registered in onInitial).
     */
    @Subscribe
    public void onLiveOver(LiveOverEvent noticeEvent) {
        if (presenter != null) {
            // Reloads the list from page 1 via onRefresh, so the response takes the refresh branch
            // in onLiveing.
            onRefresh();
        }
    }
    
    @Override
    public void onRefresh() {
        isLoadMore = false;
        pageNo = 1;
        presenter.getSingerLiveing(TYPE_LIVE_SINGER, pageNo, pageSize, this);
    }
    
    @Override
    public void onLoadMore(RecyclerView view) {
        isLoadMore = true;
        // For example, with pageNo at 1 this requests page 2.
        pageNo++;
        presenter.getSingerLiveing(TYPE_LIVE_SINGER, pageNo, pageSize, this);
    }
}
