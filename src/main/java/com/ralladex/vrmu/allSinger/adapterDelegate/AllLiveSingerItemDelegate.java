/*
 * Turns each LiveingModel into a grid cell that reports half the grid's span count. It inflates
 * living_singer_item into an AllMassLiveSingerItemViewHolder. All filling is left to the holder's
 * onBind, which receives the model and its position.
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
import com.ralladex.vrmu.allSinger.holder.AllMassLiveSingerItemViewHolder;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;

import java.util.List;

public class AllLiveSingerItemDelegate extends ItemViewDelegate<LiveingModel, AllMassLiveSingerItemViewHolder> {

    @Override
    public AllMassLiveSingerItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        View v = inflater.inflate(R.layout.living_singer_item, container, false);
        return new AllMassLiveSingerItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> dates, LiveingModel o, RecyclerView.Adapter adapter, AllMassLiveSingerItemViewHolder holder, int position) {
        holder.onBind(o, position);
    }

    @Override
    public void onViewRecycled(AllMassLiveSingerItemViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any LiveingModel matches, the same test AllLiveSingerPromotedItemDelegate uses, so this
        // type check alone cannot tell the two delegates apart.
        return item instanceof LiveingModel;
    }


    @Override
    public int getSpanCount(GridLayoutManager manager) {
        // Uses integer division: a span count of 4 gives 2, and an odd count such as 3 gives 1.
        return manager.getSpanCount() / 2;
    }
}
