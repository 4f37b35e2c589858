/*
 * Rich-list adapter on the library's LoadMoreDelegationAdapter that pairs the overall top delegate
 * with a hot ranking delegate.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerHotRankingDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerOverallRichTopDelegate;

public class LiveSingerHotRichListAdapter extends LoadMoreDelegationAdapter {

    public LiveSingerHotRichListAdapter(Context context, OnRecycleItemListener listener) {
        // Passes false and no load-more listener to the base.
        super(false, null);
        // Both delegates share the same raw-typed listener instance.
        delegateManager.addDelegate(new LiveSingerOverallRichTopDelegate(listener));
        delegateManager.addDelegate(new LiveSingerHotRankingDelegate(listener));
    }
}
