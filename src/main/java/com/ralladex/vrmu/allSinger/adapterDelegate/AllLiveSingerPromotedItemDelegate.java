/*
 * Turns each LiveingModel into a cell reporting half the grid's span count, backed by an
 * AllPromotedLiveSingeritemViewHolder. It uses the same living_singer_item layout as
 * AllLiveSingerItemDelegate. Binding hands the model and position to the holder's onBind, and
 * recycling only defers to the base class.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.holder.AllPromotedLiveSingeritemViewHolder;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import java.util.List;

public class AllLiveSingerPromotedItemDelegate extends ItemViewDelegate<LiveingModel, AllPromotedLiveSingeritemViewHolder> {

    @Override
    public AllPromotedLiveSingeritemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        View v = inflater.inflate(R.layout.living_singer_item, container, false);
        return new AllPromotedLiveSingeritemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> dates, LiveingModel o, RecyclerView.Adapter adapter, AllPromotedLiveSingeritemViewHolder holder, int position) {
        holder.onBind(o, position);
    }

    @Override
    public void onViewRecycled(AllPromotedLiveSingeritemViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every LiveingModel, exactly as AllLiveSingerItemDelegate does, so this check
        // cannot choose between the two.
        return item instanceof LiveingModel;
    }


    @Override
    public int getSpanCount(GridLayoutManager manager) {
        // Half the manager's span count, rounded down: 6 gives 3, and 5 gives 2.
        return manager.getSpanCount() / 2;
    }
}
