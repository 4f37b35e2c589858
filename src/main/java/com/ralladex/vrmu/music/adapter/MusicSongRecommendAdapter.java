/*
 * Builds a paged recommended song list with one delegate. The delegate is kept in mDelegate so
 * setPlayingMusicId can forward the playing song id to it.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.music.adapter.delegate.song.MusicSongRecommendDelegate;

public class MusicSongRecommendAdapter extends LoadMoreDelegationAdapter {
    private MusicSongRecommendDelegate mDelegate;

    /**
     * The id may be null and is passed through as is. The constructor sets mDelegate, so calls
     * after construction always reach the delegate.
     */
    public void setPlayingMusicId(Long id) {
        if (mDelegate != null) {
            mDelegate.setPlayingMusicId(id);
        }
    }

    public MusicSongRecommendAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onSongRecommendAdapterListener) {
        super(true, onSongRecommendAdapterListener);
        this.delegateManager.addDelegate(mDelegate = new MusicSongRecommendDelegate());
    }
}
