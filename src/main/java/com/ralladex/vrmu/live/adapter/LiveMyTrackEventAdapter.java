/*
 * Event list for the my-track screen with one LiveMyTrackEventDelegate. The superclass receives
 * true and the given load-more listener.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveMyTrack.LiveMyTrackEventDelegate;

public class LiveMyTrackEventAdapter extends LoadMoreDelegationAdapter {
    public LiveMyTrackEventAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveMyTrackEventDelegate());
    }
}
