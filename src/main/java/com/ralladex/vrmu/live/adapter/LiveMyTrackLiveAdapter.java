/*
 * Live list for the my-track screen with one LiveMyTrackLiveDelegate. The superclass receives true
 * and the given load-more listener.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveMyTrack.LiveMyTrackLiveDelegate;

public class LiveMyTrackLiveAdapter  extends LoadMoreDelegationAdapter {
    
    public LiveMyTrackLiveAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveMyTrackLiveDelegate());
    }
}
