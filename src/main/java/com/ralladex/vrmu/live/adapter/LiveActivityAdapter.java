/*
 * Builds the live-activity list adapter on the app's own LoadMoreDelegationAdapter, not the
 * library class most sibling adapters extend, and passes true and the optional load-more listener
 * up. Seven delegates cover the banner, actor, title and video rows plus three comment row kinds.
 * One item listener is shared by the banner and comment-item delegates, so a single callback
 * receives clicks from both.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.CommentItemStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentNoDataStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentTitleStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommonTitleDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.live.adapterDelegate.activity.LiveActivityActorDelegate;
import com.ralladex.vrmu.live.adapterDelegate.activity.LiveActivityBannerDelegate;
import com.ralladex.vrmu.live.adapterDelegate.activity.LiveActivityVideoDelegate;

public class LiveActivityAdapter extends LoadMoreDelegationAdapter {
    public LiveActivityAdapter(Context context,
                               @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener mLoadMoreDelegateListener,
                               @Nullable OnRecycleItemListener onRecycleItemListener) {
        super(true, mLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveActivityBannerDelegate(onRecycleItemListener));
        delegateManager.addDelegate(new LiveActivityActorDelegate());
        delegateManager.addDelegate(new CommonTitleDelegate());
        delegateManager.addDelegate(new LiveActivityVideoDelegate(context));
        // The context goes only to the video and comment-item delegates. These three comment
        // delegates are the same trio LivePlaybackDetailAdapter registers.
        delegateManager.addDelegate(new CommentItemStyleDelegate(context, onRecycleItemListener));
        delegateManager.addDelegate(new CommentTitleStyleDelegate());
        delegateManager.addDelegate(new CommentNoDataStyleDelegate());
    }
}
