/*
 * List adapter on the library's LoadMoreDelegationAdapter with one item delegate that takes no
 * arguments.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveingSingerItemDelegate;

public class LiveingSingerListAdapter extends LoadMoreDelegationAdapter {

    public LiveingSingerListAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        // Passes true to the base along with the load-more listener, which may be null.
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveingSingerItemDelegate());
    }
}
