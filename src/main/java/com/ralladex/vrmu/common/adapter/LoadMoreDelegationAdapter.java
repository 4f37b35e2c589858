package com.ralladex.vrmu.common.adapter;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;

import java.util.List;

/**
 * The app's list adapter: the library's delegation adapter plus single-item changes (append,
 * remove) and appending a page without the page number.
 */
public class LoadMoreDelegationAdapter extends com.caijia.adapterdelegate.LoadMoreDelegationAdapter {

    public LoadMoreDelegationAdapter(boolean loadMore, LoadMoreDelegate.OnLoadMoreDelegateListener listener) {
        super(loadMore, listener);
    }

    public void appendItem(Object item) {
        if (item == null) {
            return;
        }
        getDataSource().add(item);
        notifyDataSetChanged();
    }

    /**
     * Inserts the item at the position, or appends it when the list is shorter.
     */
    public void addItem(int position, Object item) {
        if (item == null) {
            return;
        }
        getDataSource().add(Math.min(Math.max(position, 0), getDataSource().size()), item);
        notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        if (item != null && getDataSource().remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void appendMoreItems(List<?> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        getDataSource().addAll(items);
        notifyDataSetChanged();
    }
}
