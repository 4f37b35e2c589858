/*
 * Follow-list adapter built on the app's own common.adapter LoadMoreDelegationAdapter rather than
 * the library's. It takes the library's load-more listener type and one item delegate for
 * LiveFollowPageModel rows.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerFollowItemDelegate;
import com.ralladex.vrmu.liveSinger.model.LiveFollowPageModel;

public class LiveSingerFollowListAdapter extends LoadMoreDelegationAdapter {

    public LiveSingerFollowListAdapter(Context context,
                                       @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener,
                                       @Nullable OnRecycleItemListener<LiveFollowPageModel> listener) {
        // Passes true and the nullable load-more listener to the base.
        super(true, onLoadMoreDelegateListener);
        // The nullable item listener is handed to the delegate unchanged.
        delegateManager.addDelegate(new LiveSingerFollowItemDelegate(context, listener));
    }
}
