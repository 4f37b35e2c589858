package com.ralladex.vrmu.common.adapter;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;

import java.util.List;

/**
 * The app's list adapter: the library's delegation adapter plus single-item changes (append,
 * insert, remove) and appending a page without the page number.
 */
public class LoadMoreDelegationAdapter extends com.caijia.adapterdelegate.LoadMoreDelegationAdapter {

    public LoadMoreDelegationAdapter(boolean loadMore, LoadMoreDelegate.OnLoadMoreDelegateListener listener) {
        super(loadMore, listener);
    }

    public void appendItem(Object item) {
        getDataSource().add(item);
        notifyDataSetChanged();
    }

    public void addItem(int position, Object item) {
        getDataSource().add(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(Object item) {
        getDataSource().remove(item);
        notifyDataSetChanged();
    }

    public void appendMoreItems(List<?> items) {
        getDataSource().addAll(items);
        notifyDataSetChanged();
    }
}
