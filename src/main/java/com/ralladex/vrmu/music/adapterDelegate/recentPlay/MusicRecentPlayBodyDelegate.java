/*
 * Shows recently played songs by converting each MusicPlay item into a Music and handing it to the
 * shared SongItemViewHolder for rendering. The holder keeps the listener passed at creation. It
 * reports clicks only for rows whose Music has an id, so the listener receives the converted Music
 * rather than the original MusicPlay.
 */
package com.ralladex.vrmu.music.adapterDelegate.recentPlay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.PojoConvertUtil;
import com.ralladex.vrmu.music.adapter.holder.SongItemViewHolder;
import com.ralladex.vrmu.music.model.MusicPlay;

import java.util.List;

public class MusicRecentPlayBodyDelegate extends ItemViewDelegate<MusicPlay, MusicRecentPlayBodyDelegate.MusicILikeSongBodyVH> {

    private OnRecycleItemListener listener;

    public MusicRecentPlayBodyDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public MusicILikeSongBodyVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View layout = inflater.inflate(R.layout.music_like_item_song_body, parent, false);
        return new MusicILikeSongBodyVH(layout, listener);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicPlay model, RecyclerView.Adapter adapter, MusicILikeSongBodyVH holder, int position) {
        // The conversion runs on every bind, so the holder always works with a Music built from
        // the current list item rather than with the MusicPlay itself.
        Music music = PojoConvertUtil.convertPojo(model, Music.class, 1);
        // Supplies the list and adapter to the holder before onBind runs.
        holder.setExtra(items, adapter);
        holder.onBind(music, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicPlay;
    }




    static class MusicILikeSongBodyVH extends SongItemViewHolder {

        private OnRecycleItemListener listener;
        private Context mContext;

        public MusicILikeSongBodyVH(View view, OnRecycleItemListener listener) {
            super(view);
            mContext = view.getContext();
            this.listener = listener;
        }

        /**
         * item is the holder's current Music inherited from SongItemViewHolder, so a click before
         * any bind, or on a song without an id, is ignored.
         */
        @Override
        public void onClick(View v) {
            if (item == null || item.getId() == null) return;

            // Without a listener, valid clicks have no effect.
            if (listener != null) {
                listener.OnRecycleItemClick(v, item);
            }
        }

    }
}
