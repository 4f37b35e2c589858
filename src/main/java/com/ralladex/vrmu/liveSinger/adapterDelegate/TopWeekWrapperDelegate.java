/*
 * Renders a TopWeekWrapper as one full-width row. On each bind, the holder is set up with the
 * entry count, then given the entries, and its view-more link gets a click handler. isForViewType
 * sends TopWeekWrapper items here. getSpanCount returns the grid's full span count, so the row
 * fills the width.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.liveSinger.holder.TopWorkWrapperViewHolder;
import com.ralladex.vrmu.liveSinger.model.TopWeekWrapper;

import java.util.List;

public class TopWeekWrapperDelegate extends
ItemViewDelegate<TopWeekWrapper, TopWorkWrapperViewHolder> {

    @Override
    public TopWorkWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
        int viewType) {
        View view = inflater.inflate(R.layout.live_singer_item_wrapper_work, parent, false);
        return new TopWorkWrapperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TopWeekWrapper data,
        RecyclerView.Adapter adapter, final TopWorkWrapperViewHolder holder, int position) {
        // The raw list is captured by the click handler below. Because each bind replaces that
        // handler, a recycled holder always checks the list of the row it currently shows.
        final List liveRichs = data.getLiveRichs();
        holder.initView(holder.itemView, liveRichs.size());
        holder.updateFun(liveRichs);

        holder.tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ten or fewer entries show one toast, and more show the other: 10 entries gives
                // the first message, 11 the second. Neither branch navigates anywhere.
                if (liveRichs.size() <= 10) {
                    Toast.makeText(view.getContext(), "没有更多", Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(view.getContext(), "点击了更多", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TopWeekWrapper;
    }

    @Override
    public int getSpanCount(GridLayoutManager glm) {
        return glm.getSpanCount();
    }
}
