/*
 * Recycler adapter for songs in progress that registers a single MusicDownloadingSongDelegate. The
 * context argument is not used.
 */
package com.ralladex.vrmu.download.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.download.adapterDelegate.MusicDownloadingSongDelegate;

public class MusicDownloadingSongAdapter extends LoadMoreDelegationAdapter {

    public MusicDownloadingSongAdapter(Context context){
        super(false,null);
        this.delegateManager.addDelegate(new MusicDownloadingSongDelegate());
    }
}
