/*
 * Shows Album items in a grid using AlbumItemViewHolder on the album item layout. The margin and
 * spacing settings are copied into each holder when it is created, so later changes reach only
 * holders created afterward. Binding and recycling are passed straight to the holder.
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
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.music.adapter.holder.AlbumItemViewHolder;

import java.util.List;

public class AlbumItemDelegate extends ItemViewDelegate<Album, AlbumItemViewHolder> {
    private static final int SPAN_COUNT = 2;
    protected boolean isSpacing = true;
    protected float marginLeftRight;

    /**
     * Shorthand for setMarginLeftRight(6f); it returns this for chaining.
     */
    public AlbumItemDelegate useLeaveBlankStyle() {
        return setMarginLeftRight(6f);
    }

    public AlbumItemDelegate setMarginLeftRight(float marginLeftRight) {
        this.marginLeftRight = marginLeftRight;
        return this;
    }

    @Override
    public AlbumItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View itemView = inflater.inflate(R.layout.music_album_item, root, false);
        AlbumItemViewHolder holder = new AlbumItemViewHolder(itemView);
        holder.setMarginLeftRight(marginLeftRight);
        holder.setSpacing(isSpacing);
        return holder;
    }

    @Override
    public void onBindViewHolder(List<?> items, Album item, RecyclerView.Adapter adapter, AlbumItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public void onViewRecycled(AlbumItemViewHolder holder) {
        // The holder's recycled hook runs before the base class's; a null holder is skipped.
        if (holder != null) holder.recycled();
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Album;
    }

    @Override
    public int getSpanCount(GridLayoutManager manager) {
        // Half the manager's span count, rounded down by integer division: 4 spans give 2, and 3
        // give 1.
        return manager.getSpanCount() / SPAN_COUNT;
    }
}
