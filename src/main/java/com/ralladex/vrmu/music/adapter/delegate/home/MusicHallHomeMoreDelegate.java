/*
 * Renders the home screen's "see more" row. It matches MusicHome.MusicHomeMore items, shows their
 * text in one TextView, and makes the whole row open the singer list screen. The holder is its own
 * click listener, so binding only has to attach it.
 */
package com.ralladex.vrmu.music.adapter.delegate.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.component.act.MusicSingerListActivity;
import com.ralladex.vrmu.music.model.MusicHome;

import java.util.List;

/**
 * 首页查看更多
 */

public class MusicHallHomeMoreDelegate extends ItemViewDelegate<MusicHome.MusicHomeMore, MusicHallHomeMoreDelegate.HomeMoreVH> {
    @Override
    public HomeMoreVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.music_hall_home_item_more, parent, false);
        return new HomeMoreVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicHome.MusicHomeMore data, RecyclerView.Adapter adapter, HomeMoreVH holder, int position) {
        // Each bind sets both the text and the listener again, so a recycled holder never shows a
        // previous item's text.
        holder.tvNote.setText(data.getText());
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicHome.MusicHomeMore;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Returning the manager's full span count makes this row fill a whole grid line, e.g. all
        // 6 spans when the grid has 6.
        return layoutManager.getSpanCount();
    }

    static class HomeMoreVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvNote;

        HomeMoreVH(View itemView) {
            super(itemView);
            tvNote = (TextView) itemView.findViewById(R.id.tv_note);
        }

        @Override
        public void onClick(View v) {
            // The click does not read the bound data, so every "more" row leads to the same
            // screen.
            MusicSingerListActivity.startActivity(v.getContext());
        }
    }
}
