/*
 * Builds a paged list with a head delegate and a singer delegate. Only the singer delegate
 * receives the item listener.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapterDelegate.iLike.MusicILikeHeadDelegate;
import com.ralladex.vrmu.music.adapterDelegate.iLike.MusicILikeSingerDelegate;

public class MusicILikeSingerAdapter extends LoadMoreDelegationAdapter {

    public MusicILikeSingerAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener, OnRecycleItemListener onRecycleItemListener) {
        super(true, onLoadMoreDelegateListener);
        this.delegateManager.addDelegate(new MusicILikeHeadDelegate());
        // The head delegate is built without a listener, so onRecycleItemListener is wired only
        // into MusicILikeSingerDelegate.
        this.delegateManager.addDelegate(new MusicILikeSingerDelegate(onRecycleItemListener));
    }
}
