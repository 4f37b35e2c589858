/*
 * Builds the home list adapter by registering six item delegates with the load-more base adapter's
 * delegate manager. One list can then mix banners, function tiles, albums, live entries, videos
 * and MVs, and each row is rendered by a delegate that accepts its item.
 */
package com.ralladex.vrmu.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.home.adapterDelegate.home.HomeFuncIndicatorDelegate;
import com.ralladex.vrmu.home.adapterDelegate.home.HomeLiveDelegate;
import com.ralladex.vrmu.home.adapterDelegate.home.HomeVideoDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.AlbumItemDelegate;
import com.ralladex.vrmu.music.adapter.delegate.common.MvItemDelegate;

public class HomeAdapter extends LoadMoreDelegationAdapter {
    /**
     * The context goes only to the video and MV delegates. The listener may be null, as its
     * annotation allows, and is passed unchanged to the base constructor together with a flag
     * whose meaning the base class defines.
     */
    public HomeAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener OnLoadMoreDelegateListener) {
        super(true, OnLoadMoreDelegateListener);
        delegateManager.addDelegate(new BannerWrapperDelegate());
        delegateManager.addDelegate(new HomeFuncIndicatorDelegate());
        delegateManager.addDelegate(new AlbumItemDelegate());
        delegateManager.addDelegate(new HomeLiveDelegate());
        delegateManager.addDelegate(new HomeVideoDelegate(context));
        delegateManager.addDelegate(new MvItemDelegate(context));
    }
}
