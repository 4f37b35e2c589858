/*
 * Gag list adapter with one LiveGagListDelegate, which receives the row listener. The superclass
 * gets true and the nullable load-more listener. Unlike that listener, onRecycleItemListener
 * carries no @Nullable mark.
 */
package com.ralladex.vrmu.live.adapter;

import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.live.adapterDelegate.activity.LiveGagListDelegate;

public class LiveGagListAdapter extends LoadMoreDelegationAdapter {
    public LiveGagListAdapter(@Nullable LoadMoreDelegate.OnLoadMoreDelegateListener mLoadMoreDelegateListener, OnRecycleItemListener onRecycleItemListener) {
        super(true, mLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveGagListDelegate(onRecycleItemListener));
    }
}
