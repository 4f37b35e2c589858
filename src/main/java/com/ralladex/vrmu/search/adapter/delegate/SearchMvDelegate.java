/*
 * Item delegate that lets a multi-type adapter show Mv entries in search results. isForViewType
 * claims any Mv item, and onCreateViewHolder inflates the search MV row into an MvItemViewHolder.
 * Binding passes the item and its position to that holder's onBind, and the items list and adapter
 * arguments are left unused.
 */
package com.ralladex.vrmu.search.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.music.adapter.holder.MvItemViewHolder;

import java.util.List;

/**
 * 搜索MV
 */

public class SearchMvDelegate extends ItemViewDelegate<Mv, MvItemViewHolder> {

    @Override
    public MvItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_mv_item, parent, false);
        return new MvItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Mv item, RecyclerView.Adapter adapter, MvItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Mv;
    }
}
