/*
 * Binds each LiveSingerVideo item into a LiveSingerItemViewHolder inflated from live_singer_item,
 * and the holder's onBind does all the drawing. Each item takes half of the grid's spans, so two
 * items fit in a row.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.liveSinger.holder.LiveSingerItemViewHolder;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;

import java.util.List;

/**
 * 歌手直播-直播
 */

public class LiveSingerItemDelegate extends ItemViewDelegate<LiveSingerVideo, LiveSingerItemViewHolder> {

    private Context context;

    public LiveSingerItemDelegate(Context context) {
    }

    @Override
    public LiveSingerItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.live_singer_item, parent, false);
        return new LiveSingerItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveSingerVideo item, RecyclerView.Adapter adapter, LiveSingerItemViewHolder holder, int position) {
        // Passes the adapter position along with the item, and the holder decides how to fill its
        // views.
        holder.onBind(item, position);
    }

    @Override
    public void onViewRecycled(LiveSingerItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveSingerVideo;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Integer division: 4 spans give each item 2; an odd count such as 5 also gives 2, which
        // leaves one span empty at the end of each row.
        return gridLayoutManager.getSpanCount() / 2;
    }

}
