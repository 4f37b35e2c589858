/*
 * Shows Music items in a compact song row and passes the id of the playing track to each bind.
 */
package com.ralladex.vrmu.music.adapter.delegate.common;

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

public class MusicSongSmallItemViewDelegate extends ItemViewDelegate<Music, SongItemViewHolder> {
    /**
     * May be null. It is read only when a row is bound, so rows already on screen keep their old
     * state until the adapter rebinds them.
     */
    private Long playingMusicId;

    public void setPlayingMusicId(Long playingMusicId) {
        this.playingMusicId = playingMusicId;
    }

    @Override
    public SongItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_song_small_item, parent, false);
        return new SongItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Music item, RecyclerView.Adapter adapter, SongItemViewHolder holder, int position) {
        // Set on every bind, before onBind, so a recycled holder always has it on when it fills.
        holder.setChangeColor(true);
        holder.onBind(item, position, playingMusicId);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Music;
    }

    @Override
    public int maxRecycledViews() {
        return 12;
    }
}
