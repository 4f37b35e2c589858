/*
 * Builds an adapter with one registered delegate, MusicRecentSongManagerDelegate, and no load-more
 * listener.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.music.adapterDelegate.other.MusicRecentSongManagerDelegate;

public class MusicRecentSongManagerAdapter extends LoadMoreDelegationAdapter {

    public MusicRecentSongManagerAdapter(Context context) {
        super(false, null);
        delegateManager.addDelegate(new MusicRecentSongManagerDelegate());
    }
}
