/*
 * Shows a paged list of programs through one delegate that turns each Program into a full-row card
 * and opens its video list on tap.
 */
package com.ralladex.vrmu.video.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.video.adapter.delegate.classify.VideoProgramDelegate;

public class VideoProgramAdapter extends LoadMoreDelegationAdapter {
    /**
     * Page counter starting at 1, left for callers to advance.
     */
    public int pageNo = 1;
    public VideoProgramAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        delegateManager.addDelegate(new VideoProgramDelegate(context));     // video program
    }
}
