/*
 * Supplies a row type for MusicIlikeSongEntity items, using the same music_item_manager_song
 * layout as MusicILikeSongManagerDelegate. Binding sets no data and the holder binds no views, so
 * each row shows only the layout's default content.
 */
package com.ralladex.vrmu.music.adapterDelegate.other;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.entities.MusicIlikeSongEntity;

import java.util.List;

public class MusicRecentSongManagerDelegate extends ItemViewDelegate<MusicIlikeSongEntity, MusicRecentSongManagerDelegate.MusicManagerSongVH> {

    @Override
    public MusicManagerSongVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View layout = inflater.inflate(R.layout.music_item_manager_song, parent, false);
        return new MusicManagerSongVH(layout);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicIlikeSongEntity model, RecyclerView.Adapter adapter, MusicManagerSongVH holder, int position) {
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only MusicIlikeSongEntity instances, so other item types in the list need their
        // own delegate.
        return item instanceof MusicIlikeSongEntity;
    }


    /**
     * This is a separate class from the identically named holder in MusicILikeSongManagerDelegate,
     * because nested classes are scoped to their outer class.
     */
    static class MusicManagerSongVH extends RecyclerView.ViewHolder {
        public MusicManagerSongVH(View view) {
            super(view);
        }
    }
}
