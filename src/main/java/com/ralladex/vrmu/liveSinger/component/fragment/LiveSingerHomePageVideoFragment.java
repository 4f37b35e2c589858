/*
 * Shows an artist's videos in a two-column grid with pull-to-refresh and paged loading.
 * newInstance puts artistId into the arguments, onIntentExtras reads it, onInitial builds the
 * adapter and grid, and onActivityCreated creates the presenter and requests page 1. onLoadMore
 * and onRefresh adjust pageNo and isLoadMore before asking again. onVideoList uses isLoadMore to
 * choose between appending a later page and rebuilding the first page from objects. Both listeners
 * use the presenter, so they rely on onActivityCreated having run.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ResourceUtils;
import com.ralladex.vrmu.liveSinger.api.LiveSingerPresenter;
import com.ralladex.vrmu.liveSinger.api.LiveSingerView;
import com.ralladex.vrmu.video.adapter.VideoClassifyAdapter;
import com.ralladex.vrmu.video.model.VideoList;
import com.yy.commonlibrary.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveSingerHomePageVideoFragment extends LazyFragment implements LoadMoreDelegate.OnLoadMoreDelegateListener, RefreshLayout.OnRefreshListener,
        LiveSingerView.LiveSingerHomePageView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvEmpty;


    private VideoClassifyAdapter mAdapter;
    /**
     * False for the first load and after each refresh, and true after a load-more. It stays true
     * until the next refresh.
     */
    private boolean isLoadMore;
    private int pageNo = 1;
    private LiveSingerPresenter presenter;
    private long artistId;
    /**
     * Holds only first-page items for the refresh path. It is emptied by onRefresh before page 1
     * is fetched again.
     */
    private List<Object> objects = new ArrayList<>();

    /**
     * artistId travels in the arguments, so it is still there when the fragment is rebuilt.
     */
    public static LiveSingerHomePageVideoFragment newInstance(long artistId) {
        LiveSingerHomePageVideoFragment videoFragment = new LiveSingerHomePageVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("artistId", artistId);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.live_singer_video_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        if (extras != null) {
            // A missing key gives 0, and that value is then sent with every request.
            artistId = extras.getLong("artistId", 0);
        }
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        initData();
    }

    /**
     * 开始赋值
     */
    private void initData() {
        mAdapter = new VideoClassifyAdapter(getContext(), this, 4);
        refreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new LineItemDecoration(1, (int) DeviceUtil.dpToPx(getContext(), 1), 0));
        // Two columns per row, with the line decoration above providing 1 dp separators.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mAdapter);
        tvEmpty.setText(ResourceUtils.getString(R.string.classify_empty_text));
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new LiveSingerPresenter(getActivity());
        // The first request uses pageNo 1 with isLoadMore at its default of false, so the response
        // takes the first-page path.
        presenter.getSingerAllVideo(artistId,pageNo,this);
    }
    @Override
    protected void onVisible() {

    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // Example: after the first page, pageNo goes from 1 to 2. A failed request is not rolled
        // back here, so a retry would ask for the following page.
        pageNo++;
        isLoadMore = true;
        presenter.getSingerAllVideo(artistId,pageNo,this);
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    public void onRefresh() {
        objects.clear();
        // Resets to the first page and clears the load-more mode, so onVideoList rebuilds from the
        // emptied objects.
        pageNo = 1;
        isLoadMore = false;
        presenter.getSingerAllVideo(artistId,pageNo,this);
    }

    @Override
    public void onVideoList(VideoList videoList) {
        if(videoList == null){
            return;
        }
        // Another page is offered only when this one returned at least 20 items. For example, 20
        // gives true and 12 gives false. A null data list throws here.
        mAdapter.hasNextPage(videoList.getData().size() >= 20);
        if (isLoadMore) {
            // Later pages go straight to the adapter under the current pageNo, without passing
            // through objects.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, videoList.getData());
            mRecyclerView.scrollToPosition(mAdapter.getItemCount());
        } else {
            // An empty first page shows the empty text and turns pull-to-refresh off. It returns
            // before the spinner is stopped and before dataLoadCompleted is set.
            if (ListUtils.isEmpty(videoList.getData())) {
                tvEmpty.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshEnable(false);
                return;
            }
            // Guards against the view having been cleared by unbind before the response arrived.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            objects.addAll(videoList.getData());
            // The accumulated objects list is passed with pageNo 1, so the adapter receives it as
            // a fresh first page.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            mRecyclerView.scrollToPosition(0);
        }
        // Set for any handled page except the empty first page.
        dataLoadCompleted = true;
    }
}
