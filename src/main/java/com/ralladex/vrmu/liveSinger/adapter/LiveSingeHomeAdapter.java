/*
 * Builds a multi-type home list by registering four delegates on the library's load-more adapter.
 * They are a banner delegate, a wrapper delegate from the live package, a home item delegate and
 * an all-singers item delegate.
 */
package com.ralladex.vrmu.liveSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.live.adapterDelegate.FunLiveWrapperDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerAllItemDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerHomeBannerDelegate;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerHomeItemDelegate;

/**
 * 直播首页适配器
 */

public class LiveSingeHomeAdapter extends LoadMoreDelegationAdapter {

    public LiveSingeHomeAdapter(Context context) {
        // Passes false and no load-more listener to the base.
        super(false, null);
        delegateManager.addDelegate(new LiveSingerHomeBannerDelegate());
        delegateManager.addDelegate(new FunLiveWrapperDelegate());
        // Only the last two delegates receive the constructor's context.
        delegateManager.addDelegate(new LiveSingerHomeItemDelegate(context));
        delegateManager.addDelegate(new LiveSingerAllItemDelegate(context));
    }
}
