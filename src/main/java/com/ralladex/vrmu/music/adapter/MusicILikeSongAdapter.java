/*
 * Builds a paged song list from a head delegate and a body delegate, and keeps the body delegate
 * so the playing song id can be forwarded to it. The head gets the optional item listener, while
 * the body gets the MusicOperateListener.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapterDelegate.iLike.MusicILikeSongBodyDelegate;
import com.ralladex.vrmu.music.adapterDelegate.iLike.MusicILikeSongHeadDelegate;
import com.ralladex.vrmu.music.api.MusicOperateListener;

public class MusicILikeSongAdapter extends LoadMoreDelegationAdapter {
    /**
     * Assigned inline when it is registered in the constructor, so it is the same instance that
     * delegateManager holds.
     */
    private MusicILikeSongBodyDelegate mDelegate;

    /**
     * Passes the id through unchanged, null included. The guard only skips the call while
     * mDelegate has not been set.
     */
    public void setPlayingMusicId(Long id) {
        if (mDelegate != null) {
            mDelegate.setPlayingMusicId(id);
        }
    }

    public MusicILikeSongAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener, MusicOperateListener musicOperateListener, @Nullable OnRecycleItemListener onRecycleItemListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new MusicILikeSongHeadDelegate(onRecycleItemListener));
        delegateManager.addDelegate(mDelegate = new MusicILikeSongBodyDelegate(musicOperateListener));
    }
}
