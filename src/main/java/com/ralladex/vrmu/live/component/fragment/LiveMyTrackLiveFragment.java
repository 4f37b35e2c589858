/*
 * Shows a paged list of live entries fetched through LivePresenter.getLiveFavList, or an
 * empty-state panel when the first page has nothing. onInitial creates the presenter and adapter,
 * attaches the adapter to the RecyclerView and requests page 1. The presenter answers through
 * onLiveFavList, since this fragment implements LiveView.LiveFavList. Pull-to-refresh resets to
 * page 1, and the adapter's load-more callback asks for the next page. pageNo, isLoadMore and
 * objects carry state between a request and its response, so each request must set them before
 * calling initData.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.live.adapter.LiveMyTrackLiveAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.component.act.LiveHomeActivity;
import com.ralladex.vrmu.live.model.LiveFavList;

import java.util.ArrayList;
import java.util.List;

public class LiveMyTrackLiveFragment extends LazyFragment implements LiveView.LiveFavList, RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener {
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Created in onInitial with this fragment passed in, and attached to rvContent in initUI, so
     * it must exist before initUI runs.
     */
    private LiveMyTrackLiveAdapter mAdapter;
    /**
     * Used only to hide the refresh spinner after a fixed delay in onRefresh.
     */
    private Handler refreshHandler = new Handler();
    private LivePresenter presenter;
    /**
     * One-based page index sent with each request: set to 1 by onRefresh and advanced by
     * onLoadMore before the request goes out.
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * Items gathered on the refresh path: cleared in onRefresh and then filled from the first
     * page's response.
     */
    List<Object> objects = new ArrayList<>();
    /**
     * Tells onLiveFavList whether to hand the adapter only the new page (true) or the whole
     * objects list (false).
     */
    private boolean isLoadMore;
    @BindView(R.id.image_content)
    ImageView imageContent;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    protected void onInitial(@Nullable Bundle extras) {
        // The presenter must exist before initData, which calls it right below.
        presenter = new LivePresenter(getActivity());
        mAdapter = new LiveMyTrackLiveAdapter(getActivity(), this);
        initUI();
        initData();
    }

    private void initUI() {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(mAdapter);
    }

    private void initData() {
        // The response comes back through onLiveFavList, and the current pageNo and isLoadMore
        // decide how it is shown.
        presenter.getLiveFavList(pageNo, pageSize, LiveMyTrackLiveFragment.this);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle argExtras) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstanceState) {
        // Pull-to-refresh is hooked up here, not in onInitial, so onRefresh can only fire once
        // this step has run.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_my_track;
    }

    @OnClick(R.id.tv_goto_music_library)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goto_music_library) {
            startActivity(new Intent(getContext(), LiveHomeActivity.class));
        }
    }

    @Override
    public void onLiveFavList(LiveFavList liveFavList) {
        // Because && binds tighter than ||, the list branch runs either when page 1 returned a
        // non-empty list or whenever pageNo is not 1. For example, page 3 takes this branch even
        // if its list is empty.
        if (liveFavList != null && liveFavList.getData() != null && !liveFavList.getData().isEmpty() || pageNo != 1) {
            if (pageNo == 1) {
                // 当拿到数据并且不为空时，把基础数据都隐藏
                llNoData.setVisibility(View.GONE);
            }
            // A getMore() value above 0 tells the adapter that another page exists. A value of 0
            // means no further pages.
            mAdapter.hasNextPage(liveFavList.getPagination().getMore() > 0);
            if (isLoadMore) {
                // 加载更多时
                mAdapter.refreshOrLoadMoreDiffItems(pageNo,liveFavList.getData());
                // After appending, jumps to the last position so the new items are in view.
                rvContent.scrollToPosition(mAdapter.getItemCount());
            } else {
                // 刷新加载时
                objects.addAll(liveFavList.getData());
                // objects was cleared in onRefresh, so on a refresh it holds exactly this page's
                // items.
                mAdapter.refreshOrLoadMoreDiffItems(pageNo,objects);
                rvContent.scrollToPosition(0);
            }
            // Sets the dataLoadCompleted flag, which is not declared in this class.
            dataLoadCompleted = true;
        } else {
            // 当没有数据时显示没有更多数据
            tvGotoMusicLibrary.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("发现更多直播");
            tvNoData.setText("没有追踪的直播");
            imageContent.setImageResource(R.drawable.live_track_none);
            // Only reached when page 1 came back null or empty, so the empty panel replaces the
            // list.
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Stops the spinner 2000 ms later whether or not the response has arrived. The null check
        // covers views that were unbound before the delay ran out.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }, 2000);
        // Clearing objects and resetting pageNo and isLoadMore before the request makes the
        // response take the page-1, replace-the-list path.
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        initData();
    }

    // 加载更多时的回调
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Moves to the next page before the request, and isLoadMore makes onLiveFavList pass only
        // the new items to the adapter.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    // 加载更多点击重试
    @Override
    public void onLoadMoreClickRetry() {

    }
}
