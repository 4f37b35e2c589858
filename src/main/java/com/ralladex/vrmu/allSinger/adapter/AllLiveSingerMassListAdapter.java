/*
 * Recycler adapter for the live singer mass list. It passes true and the caller's load-more
 * listener, which may be null, to its base, and renders rows with a single singer item delegate.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllLiveSingerItemDelegate;

public class AllLiveSingerMassListAdapter extends LoadMoreDelegationAdapter {

    public AllLiveSingerMassListAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new AllLiveSingerItemDelegate());
    }
}
