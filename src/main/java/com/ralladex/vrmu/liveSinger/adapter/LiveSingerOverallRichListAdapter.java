/*
 * Overall rich-list adapter on the library's LoadMoreDelegationAdapter that registers a top
 * delegate and an overall ranking delegate.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerOverallRankingDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerOverallRichTopDelegate;

public class LiveSingerOverallRichListAdapter extends LoadMoreDelegationAdapter {

    public LiveSingerOverallRichListAdapter(Context context, OnRecycleItemListener onRecycleItemListener) {
        // Passes false and no load-more listener to the base.
        super(false, null);
        // The same raw-typed listener goes to both delegates. The top delegate class is also used
        // by the hot rich-list adapter.
        delegateManager.addDelegate(new LiveSingerOverallRichTopDelegate(onRecycleItemListener));
        delegateManager.addDelegate(new LiveSingerOverallRankingDelegate(onRecycleItemListener));
    }

}
