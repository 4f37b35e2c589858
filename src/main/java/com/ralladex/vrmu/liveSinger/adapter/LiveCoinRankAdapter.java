/*
 * Coin ranking list adapter built on the library's LoadMoreDelegationAdapter, with one item
 * delegate that receives the given context.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveCoinRankItemDelegate;

/*
榜单
 */
public class LiveCoinRankAdapter extends LoadMoreDelegationAdapter {

    public LiveCoinRankAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        // Passes true to the base together with the load-more listener, which may be null.
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveCoinRankItemDelegate(context));
    }

}
