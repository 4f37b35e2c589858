/*
 * Builds an adapter from a header delegate and an AlbumItemDelegate in its leave-blank style. The
 * music hall home adapter uses the same album style.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.music.adapter.delegate.common.AlbumItemDelegate;
import com.ralladex.vrmu.music.adapterDelegate.myMusic.MusicSelfHeaderDelegate;

public class MusicSelfAdapter extends LoadMoreDelegationAdapter {


    public MusicSelfAdapter(Context context) {
        super(false, null);

        delegateManager.addDelegate(new MusicSelfHeaderDelegate());
        delegateManager.addDelegate(new AlbumItemDelegate().useLeaveBlankStyle());
    }
}
