/*
 * Builds the MV play screen adapter from five delegates: MV info, recommended MVs, and comment
 * item, title and no-data. The nullable item listener is shared by the info delegate and the
 * comment item delegate.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.CommentItemStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentNoDataStyleDelegate;
import com.ralladex.vrmu.common.adapter.delegate.CommentTitleStyleDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapterDelegate.mv.MusicMvPlayInfoDelegate;
import com.ralladex.vrmu.music.adapterDelegate.mv.MusicMvPlayRecommendMvDelegate;

public class MusicMvPlayAdapter extends LoadMoreDelegationAdapter {

    public MusicMvPlayAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener, @Nullable OnRecycleItemListener onRecycleItemListener) {
        super(true, onLoadMoreDelegateListener);

        delegateManager.addDelegate(new MusicMvPlayInfoDelegate(onRecycleItemListener));
        delegateManager.addDelegate(new MusicMvPlayRecommendMvDelegate());
        // CommentItemStyleDelegate gets 5 as its integer argument here, while the comment detail
        // adapter passes -1. The value is forwarded without change.
        delegateManager.addDelegate(new CommentItemStyleDelegate(context,5, onRecycleItemListener));
        delegateManager.addDelegate(new CommentTitleStyleDelegate());
        delegateManager.addDelegate(new CommentNoDataStyleDelegate());
    }
}
