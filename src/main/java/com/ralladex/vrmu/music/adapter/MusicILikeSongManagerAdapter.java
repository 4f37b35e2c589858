/*
 * Builds a paged adapter with one song manager delegate, which receives the optional item
 * listener.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapterDelegate.other.MusicILikeSongManagerDelegate;

public class MusicILikeSongManagerAdapter extends LoadMoreDelegationAdapter {
    /**
     * Unlike the other adapters here, the item listener parameter comes before the load-more
     * listener, so callers must pass them in this order.
     */
    public MusicILikeSongManagerAdapter(Context context, @Nullable OnRecycleItemListener onRecycleItemListener, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new MusicILikeSongManagerDelegate(onRecycleItemListener));
    }

    /**
     * Public and mutable, starting at false, so any holder of the adapter can read or change it.
     */
    public boolean flage = false;
}
