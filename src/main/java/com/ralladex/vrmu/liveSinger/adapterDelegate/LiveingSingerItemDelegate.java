/*
 * Adapts LiveingModel items for a delegate adapter by inflating living_singer_item and handing all
 * binding to LiveingSingerItemViewHolder.onBind, with the item and its position. In a grid, each
 * item takes half of the manager's span count.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.liveSinger.holder.LiveingSingerItemViewHolder;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import java.util.List;

public class LiveingSingerItemDelegate extends ItemViewDelegate<LiveingModel, LiveingSingerItemViewHolder> {

    @Override
    public LiveingSingerItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.living_singer_item, parent, false);
        return new LiveingSingerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> listDatas, LiveingModel item, RecyclerView.Adapter adapter, LiveingSingerItemViewHolder holder, int position) {
        holder.onBind(item, position);
    }


    @Override
    public void onViewRecycled(LiveingSingerItemViewHolder holder) {
        // Only delegates to the base class; nothing in the holder is cleared here.
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveingModel;
    }


    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Integer division halves the span: with 4 spans each item takes 2, so two items sit per
        // row, and with 3 spans each item takes 1.
        return layoutManager.getSpanCount() / 2;
    }
}
