/*
 * Lists rows through a single LiveItemDelegate, the one LiveHomeAdapter also uses, passing true
 * and the caller's listener to the superclass.
 */
package com.ralladex.vrmu.live.adapter;

import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveHome.LiveItemDelegate;

public class LiveClassifyAdapter  extends LoadMoreDelegationAdapter {
    
    /**
     * Page counter starting at 1. Nothing here reads or advances it, so callers own its updates.
     */
    public int pageNo = 1;
    
    public LiveClassifyAdapter(@Nullable LoadMoreDelegate.OnLoadMoreDelegateListener mLoadMoreDelegateListener) {
        super(true, mLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveItemDelegate());
    }
}
