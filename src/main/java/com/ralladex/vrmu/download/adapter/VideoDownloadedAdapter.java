/*
 * Recycler adapter for downloaded videos that registers a single VideoDownloadedDelegate with the
 * row-click listener. The context argument is not used.
 */
package com.ralladex.vrmu.download.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.download.adapterDelegate.VideoDownloadedDelegate;

public class VideoDownloadedAdapter extends LoadMoreDelegationAdapter {

    public VideoDownloadedAdapter(Context context, OnRecycleItemListener onRecycleItemListener) {
        super(false, null);
        this.delegateManager.addDelegate(new VideoDownloadedDelegate(onRecycleItemListener));
    }
}
