/*
 * Rich-list adapter on the library's LoadMoreDelegationAdapter that registers four delegates for
 * its row types. These are a top-1 delegate, ranking and top wrappers, and a weekly top wrapper.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerRichTop1Delegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.RankingWrapperDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.TopWeekWrapperDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.TopWrapperDelegate;

public class LiveSingerRichListAdapter extends LoadMoreDelegationAdapter {

    public LiveSingerRichListAdapter(Context context, OnRecycleItemListener onRecycleItemListener) {
        // Passes false and no load-more listener to the base.
        super(false, null);
        delegateManager.addDelegate(new LiveSingerRichTop1Delegate(onRecycleItemListener));
        delegateManager.addDelegate(new RankingWrapperDelegate(onRecycleItemListener));
        delegateManager.addDelegate(new TopWrapperDelegate(onRecycleItemListener));
        // The only delegate here constructed without the item listener; the other three share one
        // raw-typed instance.
        delegateManager.addDelegate(new TopWeekWrapperDelegate());
    }
}
