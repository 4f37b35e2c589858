/*
 * Lists the user's tracked live programs in pages of 10, with pull-to-refresh and load-more. The
 * fragment creates its own LivePresenter in onInitial and requests page 1 right away. Each page
 * arrives in onLiveFavProgramList, which shows the empty state for an empty first page and
 * otherwise feeds the adapter. Refresh clears the accumulated list and reloads page 1, and
 * load-more bumps pageNo before requesting.
 */
package com.ralladex.vrmu.live.component.fragment;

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

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.live.adapter.LiveMyTrackEventAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.model.LiveProgramList;

import java.util.ArrayList;
import java.util.List;

public class LiveMyTrackEventFragment extends LazyFragment implements LiveView.LiveFavProgramList, RefreshLayout.OnRefreshListener, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.image_content)
    ImageView imageContent;

    @BindView(R.id.tv_goto_music_library)
    TextView tvGotoMusicLibrary;

    /**
     * The Handler is bound to the looper of the thread that constructs the fragment and is used
     * only to stop the refresh spinner.
     */
    private Handler refreshHandler = new Handler();

    private LivePresenter presenter;

    private LiveMyTrackEventAdapter mAdapter;

    private int pageNo = 1;

    private int pageSize = 10;

    /**
     * isLoadMore tells onLiveFavProgramList whether a response is an appended page or a reload of
     * page 1.
     */
    private boolean isLoadMore;

    /**
     * objects accumulates page-1 data on the refresh path and is emptied by onRefresh before each
     * reload.
     */
    List<Object> objects = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_my_track;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle saveInstanceState) {
    }

    @Override
    protected void onInitial(@Nullable Bundle saveInstanceState) {
        presenter = new LivePresenter(getActivity());
        mAdapter = new LiveMyTrackEventAdapter(getActivity(), this);
        refreshLayout.setOnRefreshListener(this);
        initUI();
        initData();
    }

    private void initUI() {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(mAdapter);
    }

    private void initData() {
        presenter.getLiveFavProgramList(pageNo, pageSize, this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstanceState) {

    }

    @Override
    public void onLiveFavProgramList(LiveProgramList list) {
        // The empty state is used only for page 1. An empty later page falls through to the
        // pagination check instead.
        if ((list == null || list.getData() == null || list.getData().isEmpty()) && pageNo == 1) {
            // The button text is set, but the button itself stays hidden.
            tvGotoMusicLibrary.setVisibility(View.GONE);
            tvGotoMusicLibrary.setText("发现更多活动");
            tvNoData.setText("没有追踪的活动");
            imageContent.setImageResource(R.drawable.live_track_none);
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        if (pageNo == 1) {
            llNoData.setVisibility(View.GONE);
        }
        // A positive getMore() from the pagination is what enables another load-more.
        mAdapter.hasNextPage(list.getPagination().getMore() > 0);
        if (isLoadMore) {
            // Load-more passes only the new page with its number and scrolls toward the end of the
            // list.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, list.getData());
            rvContent.scrollToPosition(mAdapter.getItemCount());
        } else {
            // A reload adds page 1 to objects and passes the whole list as page 1, then scrolls
            // back to the top.
            objects.addAll(list.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rvContent.scrollToPosition(0);
        }
        // The inherited dataLoadCompleted flag is set only after a non-empty page has been
        // applied.
        dataLoadCompleted = true;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped by a fixed 2000 ms timer, not by the response. The null check
        // covers the view field being cleared before the timer runs.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }, 2000);
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        initData();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // pageNo is advanced before the request, so page 1 becomes 2 on the first load-more.
        pageNo++;
        isLoadMore = true;
        initData();
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected void onVisible() {

    }
}
