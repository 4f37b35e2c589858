/*
 * Sets up a paged singer list with one MusicSingerListDelegate. The @Nullable load-more listener
 * is passed to the base constructor with true.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.music.adapter.delegate.singer.MusicSingerListDelegate;

public class MusicSingerListAdapter extends LoadMoreDelegationAdapter {

    public MusicSingerListAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);

        this.delegateManager.addDelegate(new MusicSingerListDelegate());
    }
}
