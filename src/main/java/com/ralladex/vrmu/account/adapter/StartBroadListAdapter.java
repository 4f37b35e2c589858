/*
 * Configures a delegation adapter with one StartBroadListDelegate built from the given context.
 * The load-more listener and a false flag go to the superclass constructor.
 */
package com.ralladex.vrmu.account.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.account.adapterDelegate.StartBroadListDelegate;

public class StartBroadListAdapter extends LoadMoreDelegationAdapter {

    public StartBroadListAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener loadMoreListener) {
        super(false, loadMoreListener);
        delegateManager.addDelegate(new StartBroadListDelegate(context));
    }

}
