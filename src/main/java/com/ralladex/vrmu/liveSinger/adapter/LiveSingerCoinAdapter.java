/*
 * Coin list adapter on the library's LoadMoreDelegationAdapter, with one item delegate that
 * receives the given context.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveCoinItemDelegate;

/**
 * 直播金币Adapter
 */

public class LiveSingerCoinAdapter extends LoadMoreDelegationAdapter {

    public LiveSingerCoinAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        // Passes false to the base, along with a load-more listener that may be null.
        super(false, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveCoinItemDelegate(context));
    }
}
