/*
 * Assembles the music hall home adapter from seven delegates registered in a fixed order. It
 * passes false and a null listener to the base constructor, so no load-more callback is supplied.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.delegate.FunWrapperDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.AlbumItemDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.MusicItemDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.MvItemDelegate;
import com.ralladex.vrmu.music.adapter.delegate.home.MusicHallHomeBannerDelegate;
import com.ralladex.vrmu.music.adapter.delegate.home.MusicHallHomeMoreDelegate;
import com.ralladex.vrmu.music.adapter.delegate.home.MusicHallHomeSingerDelegate;

/**
 * Description:  音乐厅主页Adapter
 */
public class MusicHallHomeAdapter extends LoadMoreDelegationAdapter {

    public MusicHallHomeAdapter(Context context) {
        super(false, null);

        this.delegateManager.addDelegate(new MusicHallHomeBannerDelegate());
        delegateManager.addDelegate(new FunWrapperDelegate());
        // useLeaveBlankStyle() is called on the album, MV and music delegates before registration,
        // and addDelegate receives its return value. The banner, wrapper, singer and more
        // delegates are registered with their default settings.
        this.delegateManager.addDelegate(new AlbumItemDelegate().useLeaveBlankStyle());
        // Among these delegates, only the MV delegate is given the Context.
        this.delegateManager.addDelegate(new MvItemDelegate(context).useLeaveBlankStyle());
        this.delegateManager.addDelegate(new MusicItemDelegate().useLeaveBlankStyle());
        this.delegateManager.addDelegate(new MusicHallHomeSingerDelegate());
        this.delegateManager.addDelegate(new MusicHallHomeMoreDelegate());
    }
}
