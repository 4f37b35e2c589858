/*
 * Singer list adapter on the library's LoadMoreDelegationAdapter, with one item delegate that
 * receives the given context.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerItemDelegate;

/**
 * 直播歌手Adapter
 */

public class LiveSingerListAdapter extends LoadMoreDelegationAdapter {

    public LiveSingerListAdapter(Context context,  @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        // Passes true to the base together with the load-more listener, which may be null.
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveSingerItemDelegate(context));
    }
}
