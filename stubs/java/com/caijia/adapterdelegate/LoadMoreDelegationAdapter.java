// Stand-in for the caijia adapterdelegate library: LoadMoreDelegationAdapter, a RecyclerView
// adapter that hands each row to its ItemViewDelegate and can page with a load-more footer.
// Written from the app's callers (members they call only).
package com.caijia.adapterdelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the delegates in {@link #delegateManager}. With loadMore on, a footer follows a
 * non-empty list; when it binds and a next page exists the listener's onLoadMore is called once,
 * until new items or {@link #hasNextPage(boolean)} arrive. Page 1 replaces the items, later pages
 * append.
 */
public class LoadMoreDelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FOOTER_VIEW_TYPE = Integer.MAX_VALUE - 1;

    public final ItemViewDelegateManager delegateManager = new ItemViewDelegateManager();

    private final List<Object> dataSource = new ArrayList<>();
    private final boolean loadMore;
    private final LoadMoreDelegate loadMoreDelegate;
    private final LoadMoreDelegate.LoadMoreItem loadMoreItem = new LoadMoreDelegate.LoadMoreItem();
    private RecyclerView recyclerView;
    private GridLayoutManager spanLookupOwner;

    public LoadMoreDelegationAdapter(boolean loadMore, LoadMoreDelegate.OnLoadMoreDelegateListener listener) {
        this.loadMore = loadMore;
        this.loadMoreDelegate = new LoadMoreDelegate(listener);
    }

    public List<Object> getDataSource() {
        return dataSource;
    }

    public Object getItem(int position) {
        return dataSource.get(position);
    }

    public void updateItems(List<?> items) {
        dataSource.clear();
        if (items != null) {
            dataSource.addAll(items);
        }
        loadMoreItem.loading = false;
        notifyDataSetChanged();
    }

    public void updateDiffItems(List<?> items) {
        updateItems(items);
    }

    /**
     * Page 1 replaces the items; any other page is appended to them.
     */
    public void refreshOrLoadMoreDiffItems(int pageNo, List<?> items) {
        if (pageNo == 1) {
            updateItems(items);
            return;
        }
        if (items != null) {
            dataSource.addAll(items);
        }
        loadMoreItem.loading = false;
        notifyDataSetChanged();
    }

    public void clearItems() {
        updateItems(null);
    }

    /**
     * Footer texts: a next page exists, it is loading, there is none. An empty text keeps the
     * default.
     */
    public void setStatusText(String loadMoreText, String loadingText, String noMoreText) {
        loadMoreDelegate.setStatusText(loadMoreText, loadingText, noMoreText);
    }

    public void hasNextPage(boolean hasNextPage) {
        loadMoreItem.hasNextPage = hasNextPage;
        loadMoreItem.loading = false;
        if (hasFooter()) {
            notifyItemChanged(dataSource.size());
        }
    }

    private boolean hasFooter() {
        return loadMore && !dataSource.isEmpty();
    }

    @Override
    public int getItemCount() {
        return dataSource.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        installSpanLookup();
        if (position == dataSource.size()) {
            return FOOTER_VIEW_TYPE;
        }
        return delegateManager.getItemViewType(dataSource.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            return loadMoreDelegate.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
        }
        return delegateManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW_TYPE) {
            loadMoreDelegate.onBindViewHolder(dataSource, loadMoreItem, this, (LoadMoreDelegate.LoadMoreVH) holder, position);
            return;
        }
        delegateManager.onBindViewHolder(dataSource, this, holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        if (viewType >= 0 && viewType < delegateManager.getDelegateCount()) {
            delegateManager.getDelegate(viewType).onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        loadMoreDelegate.attach(recyclerView);
        for (int i = 0; i < delegateManager.getDelegateCount(); i++) {
            int max = delegateManager.getDelegate(i).maxRecycledViews();
            if (max > 0) {
                recyclerView.getRecycledViewPool().setMaxRecycledViews(i, max);
            }
        }
        installSpanLookup();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
        loadMoreDelegate.attach(null);
    }

    /**
     * In a grid each row takes the columns its delegate asks for; the footer takes a whole row.
     */
    private void installSpanLookup() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
        if (glm == spanLookupOwner) {
            return;
        }
        spanLookupOwner = glm;
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= dataSource.size()) {
                    return glm.getSpanCount();
                }
                int viewType = delegateManager.getItemViewType(dataSource.get(position));
                return delegateManager.getDelegate(viewType).getSpanCount(glm);
            }
        });
    }
}
