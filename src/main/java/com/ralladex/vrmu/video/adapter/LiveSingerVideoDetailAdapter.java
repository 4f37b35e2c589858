/*
 * Builds the list adapter for a live-singer video detail screen from five item delegates: a
 * summary block, recommendations, comment rows, a comment title and an empty-comments placeholder.
 * The load-more listener goes to the base adapter, and one item listener reaches the summary,
 * recommendation and comment-row delegates, so a single callback object receives clicks from all
 * three.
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
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerVideoDetailSimpleInfoDelegate;
import com.ralladex.vrmu.video.adapter.delegate.detail.LiveSingerVideoDetailRecommendDelegate;

public class LiveSingerVideoDetailAdapter extends LoadMoreDelegationAdapter {
    public LiveSingerVideoDetailAdapter(final Context context,
                                        @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener,
                                        @Nullable OnRecycleItemListener recycleItemListener){
        super(true,onLoadMoreDelegateListener);
        delegateManager.addDelegate(new LiveSingerVideoDetailSimpleInfoDelegate(recycleItemListener));
        // Unlike the plain video detail adapter, the recommendation delegate here also receives
        // the item listener.
        delegateManager.addDelegate(new LiveSingerVideoDetailRecommendDelegate(recycleItemListener));
        delegateManager.addDelegate(new CommentItemStyleDelegate(context, recycleItemListener));
        delegateManager.addDelegate(new CommentTitleStyleDelegate());
        delegateManager.addDelegate(new CommentNoDataStyleDelegate());
    }
}
