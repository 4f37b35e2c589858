// Stand-in for the caijia adapterdelegate library: ItemViewDelegate, one row type of a
// delegation adapter. Written from the app's callers (members they override or call only).
package com.caijia.adapterdelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * One kind of row: says which items it takes, creates and binds their view holders.
 *
 * @param <T>  the item type this delegate binds
 * @param <VH> its view holder
 */
public abstract class ItemViewDelegate<T, VH extends RecyclerView.ViewHolder> {

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * @param dataSource the adapter's whole item list
     * @param item       the item at position
     */
    public abstract void onBindViewHolder(List<?> dataSource, T item, RecyclerView.Adapter adapter, VH holder, int position);

    public abstract boolean isForViewType(@NonNull Object item);

    /**
     * Columns this row takes in a grid; one column unless a delegate says otherwise.
     */
    public int getSpanCount(GridLayoutManager layoutManager) {
        return 1;
    }

    /**
     * Size of the recycled view pool for this row type; 0 keeps RecyclerView's default.
     */
    public int maxRecycledViews() {
        return 0;
    }

    /**
     * View holders worth creating ahead of time; the stand-in creates them lazily.
     */
    public int createCacheViewHolderCount() {
        return 0;
    }

    public void onViewRecycled(VH holder) {
    }
}
