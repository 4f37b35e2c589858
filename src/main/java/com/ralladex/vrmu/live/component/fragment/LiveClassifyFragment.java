/*
 * Pages through live items for one classify id, drawing them with LiveClassifyAdapter inside a
 * pull-to-refresh layout and switching to an empty-state view when nothing is shown. The classify
 * id comes from the arguments bundle, while createFragment attaches the LivePresenter to the
 * instance. The presenter answers through onClassifyListCache and onClassifyList, which both
 * funnel into setAdapter. The first request waits until the view is built and the fragment is
 * visible (lazyLoad). Refresh restarts at page 1, and load-more advances the adapter's pageNo.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.live.adapter.LiveClassifyAdapter;
import com.ralladex.vrmu.live.api.LivePresenter;
import com.ralladex.vrmu.live.api.LiveView;

import java.util.List;

/**
 * 类型列表 fragment
 */
public class LiveClassifyFragment extends BaseFragment implements LiveView.LiveClassifyFragment,
        LoadMoreDelegate.OnLoadMoreDelegateListener, RefreshLayout.OnRefreshListener {

    public static final String BUNDLE_CLASSIFY = "bundle_classify";

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_music)
    RecyclerView rvClassify;

    @BindView(R.id.ll_no_data)
    LinearLayout layoutEmpty;

    @BindView(R.id.tv_goto_music_library)
    TextView btnRequest;

    @BindView(R.id.tv_no_data)
    TextView tvEmpty;

    @BindView(R.id.image_content)
    ImageView ivEmpty;

    // record current classify id
    private String mClassifyId;

    // data source
    private LivePresenter mPresenter;
    // adapter
    private LiveClassifyAdapter mAdapter;

    /**
     * Both flags gate lazyLoad. lazyLoad clears both once it fires, so later visibility changes
     * alone cannot trigger another first load until onInitial runs again.
     */
    private boolean isViewCreated;
    private boolean isViewVisible;

    /**
     * create fragment
     */
    public static LiveClassifyFragment createFragment(String classifyId, LivePresenter presenter) {
        LiveClassifyFragment fragment = new LiveClassifyFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_CLASSIFY, classifyId);
        fragment.setArguments(args);
        // The presenter is held on the instance rather than placed in the arguments bundle.
        fragment.setPresenter(presenter);
        return fragment;
    }

    public void setClassifyId(String id) {
        mClassifyId = id;
    }

    public void setPresenter(LivePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle saveInstanceState) {
        // mClassifyId comes from the arguments and is passed unchanged to every presenter request.
        mClassifyId = bundle.getString(BUNDLE_CLASSIFY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_classify;
    }

    @Override
    protected void onInitial(@Nullable Bundle saveInstanceState) {
        // init adapter
        mAdapter = new LiveClassifyAdapter(this);
        // init recyclerView
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassify.setAdapter(mAdapter);
        // add refresh listener
        refreshLayout.setOnRefreshListener(this);
        // hide music library request
        btnRequest.setVisibility(View.GONE);
        // show empty
        tvEmpty.setText(getString(R.string.classify_empty_text));
        ivEmpty.setImageResource(R.drawable.music_song_empty);

        // Setting the flag and then calling lazyLoad covers the case where the fragment became
        // visible before its view existed.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible records the flag and tries the first load, which only fires if the view
        // is already created.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    @Override
    public void onClassifyListCache(List<Live> songList) {
        // An empty or null cache falls back to a request for page 1 with true as the last
        // argument, and nothing is drawn yet.
        if (songList == null || songList.isEmpty()) {
            if (mPresenter != null) {
                mPresenter.getLiveClassifyList(mClassifyId, 1, this, true);
            }
            return;
        }
        setAdapter(songList);
        if (mAdapter != null) {
            // After the cache is drawn, a next page is always assumed, overriding the size-based
            // value that setAdapter just set.
            mAdapter.hasNextPage(true);
        }
    }

    @Override
    public void onClassifyList(List<Live> songList) {
        // refresh
        refreshLayout.setRefreshing(false);
        setAdapter(songList);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void lazyLoad() {
        if (isViewCreated && isViewVisible) {
            // If the presenter is still null, the flags stay set, so a later call can retry the
            // load.
            if (mPresenter != null) {
                isViewCreated = false;
                isViewVisible = false;
                mPresenter.getLiveClassifyList(mClassifyId, 1, this, false);
            }
        }
    }

    private void setAdapter(List<Live> songList) {
        if (mAdapter == null) {
            return;
        }
        // A next page is assumed only when at least 10 items came back. For example, 10 items
        // allow load-more, but 7 items end paging. songList must not be null here.
        mAdapter.hasNextPage(songList.size() >= 10);
        mAdapter.refreshOrLoadMoreDiffItems(mAdapter.pageNo, songList);
        // Content is shown only when the adapter reports more than one item; with 0 or 1 items the
        // empty view replaces the list.
        if (mAdapter.getItemCount() > 1) {
            layoutEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        if (mAdapter != null) {
            // Resetting pageNo makes refreshOrLoadMoreDiffItems treat the response as page 1
            // instead of appending to the list.
            mAdapter.pageNo = 1;
        }
        if (mPresenter != null) {
            mPresenter.getLiveClassifyList(mClassifyId, 1, this, false);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (mAdapter != null) {
            // pageNo is advanced before the request. For example, 1 becomes 2, and page 2 is
            // requested.
            mAdapter.pageNo += 1;
        }
        dataLoadCompleted = false;
        if (mPresenter != null && mAdapter != null) {
            mPresenter.getLiveClassifyList(mClassifyId, mAdapter.pageNo, this, false);
        }
    }

    @Override
    public void onLoadMoreClickRetry() {
        if (mPresenter != null && mAdapter != null) {
            // Retry reuses the current pageNo without advancing it, so it asks again for the page
            // that just failed.
            mPresenter.getLiveClassifyList(mClassifyId, mAdapter.pageNo, this, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks arriving after this find mAdapter null, so setAdapter returns without touching
        // the list.
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
    }
}
