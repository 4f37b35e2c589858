/*
 * Builds the comment detail list adapter from three comment delegates: item, no-data and title.
 * Each is registered on the inherited delegateManager.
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

public class MusicCommentDetailAdapter extends LoadMoreDelegationAdapter {

    public MusicCommentDetailAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener, @Nullable OnRecycleItemListener onRecycleItemListener) {
        // Both listeners are annotated @Nullable, and the load-more listener goes to the base
        // constructor together with true.
        super(true,onLoadMoreDelegateListener);

        // CommentItemStyleDelegate gets -1 as its integer argument here, while the MV play adapter
        // passes 5 and the album adapter uses the two-argument constructor. The value is forwarded
        // as is.
        delegateManager.
                addDelegate(new CommentItemStyleDelegate(context,-1,onRecycleItemListener));
        delegateManager.
                addDelegate(new CommentNoDataStyleDelegate());
        delegateManager.addDelegate(new CommentTitleStyleDelegate());
    }
}
