/*
 * Builds the list adapter for a video detail screen from five item delegates: a summary block,
 * recommendations, comment rows, a comment title and an empty-comments placeholder. The load-more
 * listener goes to the base adapter, while the item listener is shared by the summary and
 * comment-row delegates; the recommendation delegate is built with no listener at all.
 */
package com.ralladex.vrmu.video.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.CommentItemStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentNoDataStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentTitleStyleDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.video.adapter.delegate.detail.VideoDetailRecommendDelegate;
import com.ralladex.vrmu.video.adapter.delegate.detail.VideoDetailSimpleInfoDelegate;

public class VideoDetailAdapter extends LoadMoreDelegationAdapter {
    public VideoDetailAdapter(final Context context,
                              @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener,
                              @Nullable OnRecycleItemListener recycleItemListener){
        // The base type is the app's own LoadMoreDelegationAdapter, not the library class that the
        // home and classify adapters extend.
        super(true,onLoadMoreDelegateListener);
        delegateManager.addDelegate(new VideoDetailSimpleInfoDelegate(recycleItemListener));
        delegateManager.addDelegate(new VideoDetailRecommendDelegate());
        delegateManager.addDelegate(new CommentItemStyleDelegate(context, recycleItemListener));
        delegateManager.addDelegate(new CommentTitleStyleDelegate());
        delegateManager.addDelegate(new CommentNoDataStyleDelegate());
    }
}
