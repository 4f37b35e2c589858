/*
 * Shows paged song search results in a vertical, divider-lined list inset from the left, fetching
 * ten items per request through SearchApiPresenter, which answers through onMusicList. onVisible
 * begins at page 1. Each reply is passed to the load-more adapter and sets the inherited
 * dataLoadCompleted flag. onLoadMore and onLoadMoreClickRetry request the following page or the
 * current one again. That flag keeps onVisible from refetching until setSearchKeyword or a paging
 * call clears it.
 */
package com.ralladex.vrmu.search.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.selectpicture.utils.DeviceUtil;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.music.model.MusicList;
import com.ralladex.vrmu.search.adapter.delegate.SearchSongDelegate;
import com.ralladex.vrmu.search.api.SearchApiPresenter;
import com.ralladex.vrmu.search.api.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchSongFragment extends LazyFragment implements SearchView.SearchSongView, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.rcv_search_result)
    RecyclerView rcvSearchResult;

    private LoadMoreDelegationAdapter adapter;
    private List<Video> objects = new ArrayList<>();

    private SearchApiPresenter presenter;

    private String searchKeyword = "";
    /**
     * Page of the latest request; onMusicList hands it to the adapter with the data, so it must
     * still match the reply being handled.
     */
    private int pageNo = 1;

    /**
     * The argument is kept under the "content" key that onIntentExtras reads.
     */
    public static SearchSongFragment newInstance(String content) {
        SearchSongFragment fragment = new SearchSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Clearing the flag fetches nothing now; it lets the next onVisible reload page 1 with this
     * keyword.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        dataLoadCompleted = false;
    }

    private boolean isLoadMore;
    private String content;

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        content = intentExtras.getString("content");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_result;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // onVisible creates a presenter as well if this is still null.
        presenter = new SearchApiPresenter(getContext());
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        rcvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvSearchResult.setHasFixedSize(true);
        // The divider thickness is half a dp converted to pixels, so it stays the same physical
        // width across screen densities.
        rcvSearchResult.addItemDecoration(new LineItemDecoration(1,
                DeviceUtil.dpToPx(getContext(), 0.5f), ContextCompat.getColor(getContext(), R.color.color_dddddd)));
        // The cast needs the list's parent in the layout to be a LinearLayout; any other parameter
        // type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rcvSearchResult.getLayoutParams();
        // Only the left margin is set, to 12dp in pixels; top, right and bottom are set to 0.
        layoutParams.setMargins(DeviceUtil.dpToPx(getContext(), 12.f), 0, 0, 0);
        // Setting the parameters back applies the changed margin to the view.
        rcvSearchResult.setLayoutParams(layoutParams);

        // This fragment becomes the adapter's load-more listener, which is how the paging
        // callbacks below are reached.
        adapter = new LoadMoreDelegationAdapter(true, this);
        adapter.delegateManager
                .addDelegate(new SearchSongDelegate());
        rcvSearchResult.setAdapter(adapter);

    }

    @Override
    public void onVisible() {
        // After a page has been received and the flag is still set, visibility changes send no
        // request.
        if (dataLoadCompleted) return;

        if (presenter == null) {
            presenter = new SearchApiPresenter(getContext());
        }
        // Paging restarts: with pages 1 to 3 loaded, the next request is for page 1.
        pageNo = 1;
        presenter.getMusicList(this, searchKeyword, pageNo, 10);

    }

    @Override
    public void onMusicList(MusicList list) {
        // A null reply is ignored and leaves the flag clear for a later retry from onVisible; a
        // non-null reply must carry pagination.
        if (list == null) return;
        // A more count of 1 keeps load-more available, and 0 ends it.
        adapter.hasNextPage(list.getPagination().getMore() > 0);
        adapter.refreshOrLoadMoreDiffItems(pageNo, list.getData());
        dataLoadCompleted = true;
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // The page advances first, so after page 3 this asks for 4; the presenter must already be
        // set by onInitial or onVisible.
        pageNo++;
        dataLoadCompleted = false;
        presenter.getMusicList(this, searchKeyword, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {
        // The unchanged pageNo makes the adapter's retry request the same page again.
        dataLoadCompleted = false;
        presenter.getMusicList(this, searchKeyword, pageNo, 10);
    }
}
