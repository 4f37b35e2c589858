/*
 * Recycler adapter for the promoted live singer list. It passes true and the caller's possibly
 * null load-more listener to its base, and draws every row with the promoted singer item delegate.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllLiveSingerPromotedItemDelegate;

public class AllLiveSingerPromotedListAdapter extends LoadMoreDelegationAdapter {

    public AllLiveSingerPromotedListAdapter(Context context,
                                            @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new AllLiveSingerPromotedItemDelegate());
    }
}
