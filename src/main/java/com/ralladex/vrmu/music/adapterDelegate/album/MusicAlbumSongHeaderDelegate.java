/*
 * Renders the header above an album's song list. It shows how many songs the MusicWrapper holds
 * and forwards taps on the play control to the listener given at construction.
 */
package com.ralladex.vrmu.music.adapterDelegate.album;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.model.MusicAlbum;

import java.util.List;

public class MusicAlbumSongHeaderDelegate extends ItemViewDelegate<MusicAlbum.MusicWrapper, MusicAlbumSongHeaderDelegate.AlbumSongVH> {
    private Context context;
    private OnRecycleItemListener listener;

    /**
     * The context supplies the count format string. The listener may be null, and then taps are
     * ignored.
     */
    public MusicAlbumSongHeaderDelegate(Context context, OnRecycleItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AlbumSongVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int resId) {
        View view = inflater.inflate(R.layout.music_album_item_song, parent, false);
        return new AlbumSongVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicAlbum.MusicWrapper wrapper, RecyclerView.Adapter adapter, AlbumSongVH holder, int position) {
        // wrapper.getList() must be non-null. An empty list formats a count of 0 into the string
        // resource.
        holder.tvSongCount.setText(String.format(context.getString(R.string.music_album_song_count), wrapper.getList().size()));
        // A fresh lambda is set on each bind and replaces the previous one, so a recycled holder
        // never fires twice.
        holder.ivPlaySpecial.setOnClickListener(view -> {
            if (listener == null)
                return;
            // A new plain Object is passed in place of a list item, so the receiver can rely only
            // on the clicked view.
            listener.OnRecycleItemClick(view, new Object());
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicAlbum.MusicWrapper;
    }

    static class AlbumSongVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_song_count)
        TextView tvSongCount;
        @BindView(R.id.iv_play_special)
        TextView ivPlaySpecial;

        public AlbumSongVH(View itemView) {
            super(itemView);
            // Fills tvSongCount and ivPlaySpecial through the generated binding class, so both
            // fields are set before any bind.
            ButterKnife.bind(this, itemView);

        }


    }
}
