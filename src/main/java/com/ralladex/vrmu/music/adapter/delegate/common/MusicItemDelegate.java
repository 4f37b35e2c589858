/*
 * Shows Music items in a grid using the song item layout, mirroring AlbumItemDelegate but without
 * a recycle hook. Margin and spacing are copied into each holder at creation, so later calls to
 * setMarginLeftRight affect only holders created afterward. Binding passes straight to the holder.
 */
package com.ralladex.vrmu.music.adapter.delegate.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.music.adapter.holder.SongItemViewHolder;

import java.util.List;

public class MusicItemDelegate extends ItemViewDelegate<Music, MusicItemDelegate.MusicItemVH> {
    private static final int SPAN_COUNT = 2;
    protected boolean isSpacing = true;
    protected float marginLeftRight;

    @Override
    public MusicItemVH onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View itemView = inflater.inflate(R.layout.music_song_item, root, false);
        MusicItemVH holder = new MusicItemVH(itemView);
        holder.setMarginLeftRight(marginLeftRight);
        holder.setSpacing(isSpacing);
        return holder;
    }

    public MusicItemDelegate useLeaveBlankStyle() {
        // Shorthand for setMarginLeftRight(6f); it returns this for chaining.
        return setMarginLeftRight(6f);
    }

    public MusicItemDelegate setMarginLeftRight(float marginLeftRight) {
        this.marginLeftRight = marginLeftRight;
        return this;
    }

    @Override
    public void onBindViewHolder(List<?> items, Music item, RecyclerView.Adapter adapter, MusicItemVH holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Music;
    }

    @Override
    public int getSpanCount(GridLayoutManager manager) {
        // Integer half of the manager's span count: 6 spans give 3, and 5 give 2.
        return manager.getSpanCount() / SPAN_COUNT;
    }

    /**
     * Adds nothing to SongItemViewHolder; it serves as this delegate's holder type.
     */
    static class MusicItemVH extends SongItemViewHolder {
        MusicItemVH(View itemView) {
            super(itemView);
        }
    }

}
