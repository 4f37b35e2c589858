/*
 * Shows paged MV search results in a vertical list, requesting ten items at a time from
 * SearchApiPresenter, which answers through onMvList. onVisible starts at page 1. Each reply is
 * handed to the load-more adapter and sets the inherited dataLoadCompleted flag. onLoadMore and
 * onLoadMoreClickRetry fetch the next page or repeat the current one. The flag stops onVisible
 * from refetching until setSearchKeyword or a paging call clears it.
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
import com.ralladex.vrmu.music.model.MusicMvList;
import com.ralladex.vrmu.search.adapter.delegate.SearchMvDelegate;
import com.ralladex.vrmu.search.api.SearchApiPresenter;
import com.ralladex.vrmu.search.api.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchMvFragment extends LazyFragment implements SearchView.SearchMvView, LoadMoreDelegate.OnLoadMoreDelegateListener {

    @BindView(R.id.rcv_search_result)
    RecyclerView rcvSearchVideo;

    private LoadMoreDelegationAdapter adapter;
    private List<Video> objects = new ArrayList<>();
    private boolean isLoadMore;
    private String content;

    private SearchApiPresenter presenter;

    private String searchKeyword = "";
    /**
     * Page of the latest request; onMvList hands it to the adapter along with the data, so it has
     * to match the request whose reply is arriving.
     */
    private int pageNo = 1;

    /**
     * The argument goes in under the "content" key that onIntentExtras reads.
     */
    public static SearchMvFragment newInstance(String content) {
        SearchMvFragment fragment = new SearchMvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only the flag is cleared; the new keyword is used on the next onVisible, which restarts at
     * page 1.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        dataLoadCompleted = false;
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
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // onVisible builds a presenter too when this field is null.
        presenter = new SearchApiPresenter(getContext());
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        rcvSearchVideo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvSearchVideo.setHasFixedSize(true);

        // This fragment is the adapter's load-more listener, which wires up onLoadMore and the
        // retry callback.
        adapter = new LoadMoreDelegationAdapter(true, this);
        adapter.delegateManager
                .addDelegate(new SearchMvDelegate());
        rcvSearchVideo.setAdapter(adapter);
    }
    @Override
    public void onVisible() {
        // After a page has arrived, repeated visibility sends no request until the flag is
        // cleared.
        if (dataLoadCompleted) return;

        if (presenter == null) {
            presenter = new SearchApiPresenter(getContext());
        }

        // Paging always restarts here: with pages 1 and 2 already shown, the request asks for page
        // 1.
        pageNo = 1;
        presenter.getMvList(this, searchKeyword, pageNo, 10);
    }
    @Override
    public void onMvList(MusicMvList list) {
        // A null reply is dropped and the flag stays clear, so the next onVisible retries; a
        // non-null reply must have pagination.
        if (list == null) return;
        // A more value of 2 leaves load-more on, and 0 turns it off.
        adapter.hasNextPage(list.getPagination().getMore() > 0);
        adapter.refreshOrLoadMoreDiffItems(pageNo, list.getData());
        dataLoadCompleted = true;
    }
    @Override
    public void onLoadMore(RecyclerView view) {
        // The page advances before the request, so after page 2 this asks for 3; it relies on the
        // presenter already being set.
        pageNo++;
        dataLoadCompleted = false;
        presenter.getMvList(this, searchKeyword, pageNo, 10);
    }

    @Override
    public void onLoadMoreClickRetry() {
        // The current pageNo is reused, so the same page is requested again.
        dataLoadCompleted = false;
        presenter.getMvList(this, searchKeyword, pageNo, 10);
    }
}
