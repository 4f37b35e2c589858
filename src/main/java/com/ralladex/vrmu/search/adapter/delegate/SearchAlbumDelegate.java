/*
 * Item delegate that lets a multi-type adapter show Album entries in search results. isForViewType
 * claims any Album item, and onCreateViewHolder inflates the search album row into an
 * AlbumItemViewHolder. Binding passes the album and its position to that holder's onBind, and the
 * items list and adapter arguments are left unused.
 */
package com.ralladex.vrmu.search.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.music.adapter.holder.AlbumItemViewHolder;

import java.util.List;

/**
 * 搜索专辑
 */

public class SearchAlbumDelegate extends ItemViewDelegate<Album, AlbumItemViewHolder > {

    @Override
    public AlbumItemViewHolder  onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_album_item, parent, false);
        return new AlbumItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Album item, RecyclerView.Adapter adapter, AlbumItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Album;
    }
}
