/*
 * Sets up a paged list of albums with a single AlbumItemDelegate. It extends the adapterdelegate
 * library's LoadMoreDelegationAdapter directly rather than the app's common one.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.AlbumItemDelegate;

public class MusicAlbumListAdapter extends LoadMoreDelegationAdapter {

    public MusicAlbumListAdapter(Context context, LoadMoreDelegate.OnLoadMoreDelegateListener onLoadMoreDelegateListener) {
        super(true, onLoadMoreDelegateListener);
        this.delegateManager.addDelegate(new AlbumItemDelegate());
    }
}
