/*
 * Backs the foreshow list with a single LiveForeShowDelegate. The superclass receives true and the
 * caller's listener, which may be null.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.live.adapterDelegate.other.LiveForeShowDelegate;

public class LiveForeShowAdapter extends LoadMoreDelegationAdapter {
    
    public LiveForeShowAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener mLoadMoreDelegateListener) {
        super(true, mLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveForeShowDelegate());
    }
}
