/*
 * Assembles the foreshow detail page from seven delegates: banner, title, actors, a shared
 * CommonTitleDelegate, activities, details and notices. The superclass gets false and no listener,
 * so no load-more callback can be supplied through this constructor.
 */
package com.ralladex.vrmu.live.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.CommonTitleDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail.LiveDetailActivityDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail.LiveDetailActortDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail.LiveDetailBannerDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail.LiveDetailDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail.LiveDetailKnowDelegate;
import com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail.LiveDetailTitleDelegate;

public class LiveForeshowDetailAdapter extends LoadMoreDelegationAdapter {
    public LiveForeshowDetailAdapter(Context context) {
        super(false, null);
        delegateManager.addDelegate(new LiveDetailBannerDelegate());
        delegateManager.addDelegate(new LiveDetailTitleDelegate());
        delegateManager.addDelegate(new LiveDetailActortDelegate());
        // The same section-title delegate that LiveActivityAdapter registers.
        delegateManager.addDelegate(new CommonTitleDelegate());
        delegateManager.addDelegate(new LiveDetailActivityDelegate());
        delegateManager.addDelegate(new LiveDetailDelegate());
        delegateManager.addDelegate(new LiveDetailKnowDelegate());
    }
}
