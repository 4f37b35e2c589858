/*
 * Recycler adapter for the live promoted ranking. It passes false and no load-more listener to its
 * base, and registers a top delegate and a list delegate that share one click listener.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllLiveRankPromotedListDelegate;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllLiveRankPromotedTopDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;

public class AllLiveRankPromotedAdater extends LoadMoreDelegationAdapter {

    public AllLiveRankPromotedAdater(Context context, OnRecycleItemListener listener) {
        super(false, null);
        this.delegateManager.addDelegate(new AllLiveRankPromotedTopDelegate( listener));
        this.delegateManager.addDelegate(new AllLiveRankPromotedListDelegate( listener));
    }
}
