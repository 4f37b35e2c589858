/*
 * Recycler adapter for downloaded MVs that renders items with a single MusicDownloadedMvDelegate,
 * passing the click listener to it. The context argument is not used.
 */
package com.ralladex.vrmu.download.adapter;

import android.content.Context;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.download.adapterDelegate.MusicDownloadedMvDelegate;

public class MusicDownloadedMvAdapter extends LoadMoreDelegationAdapter {

    public MusicDownloadedMvAdapter(Context context, View.OnClickListener onClickListener){
        super(false,null);
        this.delegateManager.addDelegate(new MusicDownloadedMvDelegate(onClickListener));
    }
}
