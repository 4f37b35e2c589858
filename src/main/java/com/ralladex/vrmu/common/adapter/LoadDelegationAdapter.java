/*
 * Wraps a single item-view delegate in a load-more delegation adapter by registering it with the
 * inherited delegate manager in the constructor.
 */
package com.ralladex.vrmu.common.adapter;

import android.support.annotation.NonNull;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;

public class LoadDelegationAdapter extends LoadMoreDelegationAdapter {

    public LoadDelegationAdapter(@NonNull ItemViewDelegate itemViewDelegate) {
        super(false, null);
        delegateManager.addDelegate(itemViewDelegate);
    }

}
