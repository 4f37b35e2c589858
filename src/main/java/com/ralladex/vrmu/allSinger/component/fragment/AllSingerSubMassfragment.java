/*
 * Lists the mass live broadcasts in a two-column grid, fetched page by page through
 * AllSingerPresenter, with pull-to-refresh and load-more. onInitial registers on the default
 * EventBus and requests page 1. onRefresh and onLoadMore set pageNo and the isLoadMore flag before
 * each request. The presenter answers through onLiveing, which reads that flag to either append
 * and scroll to the end, or stop the refresh spinner and scroll to the top. A LiveOverEvent from
 * the bus takes the same path as a pull-to-refresh.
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
import com.ralladex.vrmu.allSinger.adapter.AllLiveSingerMassListAdapter;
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

public class AllSingerSubMassfragment extends LazyFragment implements RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener, AllSingerView.Liveing {

    @BindView(R.id.rcv_live_singer)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private AllLiveSingerMassListAdapter mAdapter;//全部音乐直播adapter
    private AllSingerPresenter presenter;//数据请求
    /**
     * Sent as the first argument of every getMassLiveing call in this class.
     */
    private static final String MASS_NUMER = "103002";//大型直播编号
    Unbinder unbinder;
    private int pageNo = 1;//当前页
    private int pageSize = 10;//一页数据数量
    /**
     * Because this starts true, the response to the request made in onInitial takes the load-more
     * branch of onLiveing, which leaves the refresh spinner alone.
     */
    private boolean isLoadMore = true;//第一次是上拉加载更多

    /**
     * The text is stored in the fragment arguments under the key "content", which Android keeps
     * when it recreates the fragment.
     */
    public static AllSingerSubMassfragment newInstance(String recommendableContent) {
        AllSingerSubMassfragment subSingerfragment = new AllSingerSubMassfragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", recommendableContent);
        subSingerfragment.setArguments(bundle);
        return subSingerfragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.sub_mass_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        EventBus.getDefault().register(this);
        presenter = new AllSingerPresenter(getContext());
        //获取全部音乐直播
        presenter.getMassLiveing(MASS_NUMER, pageNo, pageSize, this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mAdapter = new AllLiveSingerMassListAdapter(getContext(), this);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.setAdapter(mAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills rvContent and refreshLayout from the inflated view, and the returned
        // Unbinder sets them back to null in onDestroyView.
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
    public void onAllLiveing(LiveSingerAllLiveingModel model) {

    }
    @Override
    public void onLiveing(LiveSingerLiveingModel model) {
        // Once onDestroyView has unbound the views, both fields are null, so a response arriving
        // after the view is gone is dropped here.
        if (rvContent == null || refreshLayout == null) {
            return;
        }
        List<LiveingModel> liveing = model.getData();
        // Load-more stays enabled while the server reports a positive more count; more = 0 on the
        // last page turns it off.
        mAdapter.hasNextPage(model.getPagination().getMore() > 0);
        if (isLoadMore) {
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, liveing);
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // Ends the spinner started by a pull-to-refresh or live-over refresh before page 1
            // replaces the list and the view returns to the top.
            refreshLayout.setRefreshing(false);
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, liveing);
            rvContent.scrollToPosition(0);
        }
    }

    //直播结束刷新
    @Subscribe
    public void onLiveOver(LiveOverEvent event) {
        // Skips the refresh while no presenter exists, because onRefresh calls it directly, and
        // while the views are unbound, because the response updates them.
        if (presenter != null && refreshLayout != null)
            onRefresh();
    }

    public AllSingerSubMassfragment setDatas(List<LiveSingerVideo> datas) {
        return this;
    }

    @Override
    public void onRefresh() {
        // The flag and page are set before the request because onLiveing reads them when the
        // response comes back.
        isLoadMore = false;
        pageNo = 1;
        //获取全部音乐直播
        presenter.getMassLiveing(MASS_NUMER, pageNo, pageSize, this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        isLoadMore = true;
        // Advances the page before requesting it, e.g. from 1 to 2, and onRefresh later resets it
        // to 1.
        pageNo++;
        //获取全部音乐直播
        presenter.getMassLiveing(MASS_NUMER, pageNo, pageSize, this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
