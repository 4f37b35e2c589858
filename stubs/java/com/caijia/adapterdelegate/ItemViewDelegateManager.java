// Stand-in for the caijia adapterdelegate library: the delegate manager held by
// LoadMoreDelegationAdapter (public field delegateManager). Written from the app's callers.
package com.caijia.adapterdelegate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered delegates; the view type of an item is the index of the first delegate that
 * takes it.
 */
public class ItemViewDelegateManager {

    private final List<ItemViewDelegate> delegates = new ArrayList<>();

    public ItemViewDelegateManager addDelegate(ItemViewDelegate delegate) {
        delegates.add(delegate);
        return this;
    }

    public int getDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegate getDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public int getItemViewType(Object item) {
        for (int i = 0; i < delegates.size(); i++) {
            if (item != null && delegates.get(i).isForViewType(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No ItemViewDelegate added that matches item " + item);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(List<?> dataSource, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        getDelegate(holder.getItemViewType()).onBindViewHolder(dataSource, dataSource.get(position), adapter, holder, position);
    }
}
