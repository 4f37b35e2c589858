/*
 * Builds the live home list from a BannerWrapperDelegate, a FunWrapperDelegate and the
 * LiveItemDelegate shared with LiveClassifyAdapter, passing true and the optional load-more
 * listener to the superclass.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.common.adapter.delegate.FunWrapperDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveHome.LiveItemDelegate;

public class LiveHomeAdapter extends LoadMoreDelegationAdapter {
    public LiveHomeAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener mLoadMoreDelegateListener) {
        super(true, mLoadMoreDelegateListener);
        delegateManager.addDelegate(new BannerWrapperDelegate());
        delegateManager.addDelegate(new FunWrapperDelegate());
        delegateManager.addDelegate(new LiveItemDelegate());
    }
}
