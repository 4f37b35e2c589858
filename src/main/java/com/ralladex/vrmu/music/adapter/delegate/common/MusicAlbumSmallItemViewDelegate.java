/*
 * Binds Album items to AlbumItemViewHolder instances that build their own view from the inflater,
 * root and view type, with no margin, spacing or recycle handling of their own. isForViewType
 * accepts every Album, the same test AlbumItemDelegate uses.
 */
package com.ralladex.vrmu.music.adapter.delegate.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.music.adapter.holder.AlbumItemViewHolder;

import java.util.List;

public class MusicAlbumSmallItemViewDelegate extends ItemViewDelegate<Album, AlbumItemViewHolder> {
    @Override
    public AlbumItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        return new AlbumItemViewHolder(inflater, root, viewType);
    }

    @Override
    public void onBindViewHolder(List<?> items, Album item, RecyclerView.Adapter adapter, AlbumItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Album;
    }

    @Override
    public int maxRecycledViews() {
        // Reports 12 as the recycled-view limit for this item type.
        return 12;
    }
}
