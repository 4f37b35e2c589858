/*
 * Builds a recently played list from a head delegate and a body delegate. It passes false and a
 * null listener to the base constructor, so no load-more callback is set.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.adapterDelegate.recentPlay.MusicRecentPlayBodyDelegate;
import com.ralladex.vrmu.music.adapterDelegate.recentPlay.MusicRecentPlayHeadDelegate;

public class MusicRecentPlayAdapter extends LoadMoreDelegationAdapter {

    public MusicRecentPlayAdapter(Context context, @Nullable OnRecycleItemListener recycleItemListener) {
        super(false, null);
        this.delegateManager.addDelegate(new MusicRecentPlayHeadDelegate());
        // Only the body delegate gets the optional item listener, and the head delegate is built
        // without one.
        this.delegateManager.addDelegate(new MusicRecentPlayBodyDelegate(recycleItemListener));
    }
}
