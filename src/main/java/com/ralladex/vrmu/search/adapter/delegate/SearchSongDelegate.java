/*
 * Item delegate that lets a multi-type adapter show Music entries as search-result songs.
 * isForViewType claims any Music item, and onCreateViewHolder inflates the search song row into a
 * SongItemViewHolder. Binding passes the item and its position to that holder's onBind, and the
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
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.music.adapter.holder.SongItemViewHolder;

import java.util.List;

/**
 * 搜索单曲
 */

public class SearchSongDelegate extends ItemViewDelegate<Music, SongItemViewHolder > {

    @Override
    public SongItemViewHolder  onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_song_item, parent, false);
        return new SongItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Music item, RecyclerView.Adapter adapter, SongItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Music;
    }
}
