/*
 * Binds Mv items to MvItemViewHolder instances that build their own view from the inflater, root
 * and view type. isForViewType accepts every Mv, the same test MvItemDelegate uses, and there is
 * no recycle hook or span override.
 */
package com.ralladex.vrmu.music.adapter.delegate.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.music.adapter.holder.MvItemViewHolder;

import java.util.List;

public class MusicMvSmallItemViewDelegate extends ItemViewDelegate<Mv, MvItemViewHolder> {
    @Override
    public MvItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        return new MvItemViewHolder(inflater, root, viewType);
    }

    @Override
    public void onBindViewHolder(List<?> items, Mv item, RecyclerView.Adapter adapter, MvItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Mv;
    }

    @Override
    public int maxRecycledViews() {
        // Reports 12 as the recycled-view limit for this item type.
        return 12;
    }
}
