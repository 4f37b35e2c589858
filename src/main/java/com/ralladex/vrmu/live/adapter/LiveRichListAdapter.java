/*
 * Registers LiveRichTop1Delegate, LiveRichTop23Delegate and LiveRichTopNormalDelegate for the list
 * rows. The superclass gets false and no load-more listener.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.live.adapterDelegate.liveRishList.LiveRichTop1Delegate;
import com.ralladex.vrmu.live.adapterDelegate.liveRishList.LiveRichTop23Delegate;
import com.ralladex.vrmu.live.adapterDelegate.liveRishList.LiveRichTopNormalDelegate;

public class LiveRichListAdapter extends LoadMoreDelegationAdapter {
    public LiveRichListAdapter(Context context) {
        super(false, null);
        delegateManager.addDelegate(new LiveRichTop1Delegate());
        delegateManager.addDelegate(new LiveRichTop23Delegate());
        delegateManager.addDelegate(new LiveRichTopNormalDelegate());
    }
}
