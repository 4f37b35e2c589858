/*
 * Builds the playback detail list on the app's own LoadMoreDelegationAdapter from a simple-info
 * delegate, a recommendation delegate and the three comment delegates also used by
 * LiveActivityAdapter. The superclass gets true and the optional load-more listener. The single
 * item listener goes to both the info delegate and the comment-item delegate, so one callback
 * handles clicks from both.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.CommentItemStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentNoDataStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentTitleStyleDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.live.adapterDelegate.livePlayback.LiveDetailSimpleInfoDelegate;
import com.ralladex.vrmu.live.adapterDelegate.livePlayback.PlaybackDetailRecommendDelegate;

/**
 * 回放详情 Adapter
 */
public class LivePlaybackDetailAdapter extends LoadMoreDelegationAdapter {
    
    public LivePlaybackDetailAdapter(Context context,
                                     @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener mLoadMoreDelegateListener,
                                     @Nullable OnRecycleItemListener onRecycleItemListener) {
        super(true, mLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveDetailSimpleInfoDelegate(onRecycleItemListener));
        delegateManager.addDelegate(new PlaybackDetailRecommendDelegate());
        // Of the registered delegates, only this comment-item delegate receives the context.
        delegateManager.addDelegate(new CommentItemStyleDelegate(context, onRecycleItemListener));
        delegateManager.addDelegate(new CommentTitleStyleDelegate());
        delegateManager.addDelegate(new CommentNoDataStyleDelegate());
    }
}
