/*
 * Shows paged video search results in a vertical list, fetching ten items per request through
 * SearchApiPresenter, which answers through onVideoList. onVisible creates the presenter when
 * needed and asks for page 1. Each reply goes to the load-more adapter and sets the inherited
 * dataLoadCompleted flag. onLoadMore and onLoadMoreClickRetry fetch the next page or repeat the
 * current one. The flag keeps onVisible from refetching until setSearchKeyword or a paging call
 * clears it.
 */
package com.ralladex.vrmu.search.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.search.adapter.delegate.SearchVideoDelegate;
import com.ralladex.vrmu.search.api.SearchApiPresenter;
import com.ralladex.vrmu.search.api.SearchView;
import com.ralladex.vrmu.video.model.VideoList;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoFragment extends LazyFragment implements SearchView.SearchVideoView, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.rcv_search_result)
    RecyclerView rcvSearchVideo;

    private LoadMoreDelegationAdapter adapter;
    private List<Video> objects = new ArrayList<>();
    private boolean isLoadMore;
    private String content;

    private SearchApiPresenter presenter;

    private String searchKeyword = "";
    /**
     * Page of the latest request; onVideoList passes it to the adapter with the data, so it must
     * still match the reply being handled.
     */
    private int pageNo = 1;

    /**
     * The argument is put under "content", the key onIntentExtras reads.
     */
    public static SearchVideoFragment newInstance(String content) {
        SearchVideoFragment fragment = new SearchVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Nothing is fetched now; the cleared flag makes the next onVisible reload page 1 with this
     * keyword.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        dataLoadCompleted = false;
    }

    /**
     * No presenter is made here, so onVisible creates it, and onLoadMore and retry depend on
     * onVisible having run first.
     */
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        content = intentExtras.getString("content");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_result;
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        rcvSearchVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvSearchVideo.setHasFixedSize(true);

        // This fragment is registered as the load-more listener, which is how the adapter triggers
        // the paging callbacks.
        adapter = new LoadMoreDelegationAdapter(true, this);
        adapter.delegateManager
                .addDelegate(new SearchVideoDelegate(getContext()));
        rcvSearchVideo.setAdapter(adapter);
        // The adapter starts with the objects list, which begins empty.
        adapter.updateItems(objects);
    }

    @Override
    public void onVisible() {
        // After a page has arrived and the flag is still set, visibility changes send no request.
        if (dataLoadCompleted) return;

        if (presenter == null) {
            presenter = new SearchApiPresenter(getContext());
        }
        // Paging restarts, so after pages 1 and 2 the request is for page 1.
        pageNo = 1;
        presenter.getVideoList(this, searchKeyword, pageNo, 10);
    }

    @Override
    public void onVideoList(VideoList videoList) {
        // A null reply is skipped and the flag stays clear for a retry on the next onVisible; a
        // non-null reply must include pagination.
        if (videoList == null) return;
        // A more count of 4 leaves load-more on, and 0 turns it off.
        adapter.hasNextPage(videoList.getPagination().getMore() > 0);
        adapter.refreshOrLoadMoreDiffItems(pageNo, videoList.getData());
        dataLoadCompleted = true;
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // The page is incremented before the call, so page 1 becomes a request for 2.
        pageNo++;
        dataLoadCompleted = false;
        presenter.getVideoList(this, searchKeyword, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {
        // pageNo is kept, so the same page is requested again.
        dataLoadCompleted = false;
        presenter.getVideoList(this, searchKeyword, pageNo, 10);
    }
}
