/*
 * Sets up a paged MV list with one MusicMvListDelegate, the only delegate given the Context. It
 * extends the library's LoadMoreDelegationAdapter.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.music.adapter.delegate.mv.MusicMvListDelegate;

public class MusicMvListAdapter extends LoadMoreDelegationAdapter {

    public MusicMvListAdapter(Context context,LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true,onLoadMoreDelegateListener);
        delegateManager.addDelegate(new MusicMvListDelegate(context));
    }
}
