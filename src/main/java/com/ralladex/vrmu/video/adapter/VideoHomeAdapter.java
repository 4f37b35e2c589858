/*
 * Builds the home-screen video list adapter from four item delegates: a banner, a function
 * wrapper, a classify wrapper and plain video items. The load-more listener goes to the base
 * adapter; the item listener is handed only to the classify wrapper, and the context only to the
 * classify wrapper and video delegates.
 */
package com.ralladex.vrmu.video.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.delegate.FunWrapperDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.video.adapter.delegate.home.VideoHomeBannerDelegate;
import com.ralladex.vrmu.video.adapter.delegate.home.VideoHomeClassifyWrapperDelegate;
import com.ralladex.vrmu.video.adapter.delegate.home.VideoHomeVideoDelegate;

public class VideoHomeAdapter extends LoadMoreDelegationAdapter {
    public VideoHomeAdapter(Context context,
                            @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener,
                            @Nullable OnRecycleItemListener recycleItemListener){
        super(true,onLoadMoreDelegateListener);
        delegateManager.addDelegate(new VideoHomeBannerDelegate());                                 //  banner
        // Takes no context or listener, so it depends on none of this constructor's arguments.
        delegateManager.addDelegate(new FunWrapperDelegate());
        delegateManager.addDelegate(new VideoHomeClassifyWrapperDelegate(context, recycleItemListener));  // video classify
        delegateManager.addDelegate(new VideoHomeVideoDelegate(context));                                 // video
    }
}
