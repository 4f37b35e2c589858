/*
 * Builds a paged list with a head delegate and an album delegate. Only the album delegate receives
 * the item listener.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapterDelegate.iLike.MusicILikeAlbumDelegate;
import com.ralladex.vrmu.music.adapterDelegate.iLike.MusicILikeHeadDelegate;

public class MusicILikeAlbumAdapter extends LoadMoreDelegationAdapter {
    public MusicILikeAlbumAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener, OnRecycleItemListener onRecycleItemListener) {
        super(true, onLoadMoreDelegateListener);
        this.delegateManager.addDelegate(new MusicILikeHeadDelegate());
        // The head delegate is built with no listener, so onRecycleItemListener is wired only into
        // MusicILikeAlbumDelegate.
        this.delegateManager.addDelegate(new MusicILikeAlbumDelegate(onRecycleItemListener));
    }
}
