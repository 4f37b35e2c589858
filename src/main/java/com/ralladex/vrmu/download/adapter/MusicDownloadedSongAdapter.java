/*
 * Recycler adapter for downloaded songs that registers one MusicDownloadedSongDelegate and hands
 * it the more-button and row-click listeners. The context argument is ignored. Items must be
 * DownloadInfo objects to match that delegate.
 */
package com.ralladex.vrmu.download.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.download.adapterDelegate.MusicDownloadedSongDelegate;

public class MusicDownloadedSongAdapter extends LoadMoreDelegationAdapter {

    public MusicDownloadedSongAdapter(Context context, MusicDownloadedSongDelegate.OnMoreClickListener onMoreClickListener, OnRecycleItemListener onRecycleItemListener) {
        super(false, null);
        delegateManager.addDelegate(new MusicDownloadedSongDelegate(onMoreClickListener,onRecycleItemListener));
    }
}
