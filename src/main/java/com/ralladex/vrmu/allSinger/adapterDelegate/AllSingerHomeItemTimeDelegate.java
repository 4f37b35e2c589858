/*
 * Shows Schedule items as image rows that report the grid's full span count. Binding loads the
 * schedule's image, records the Schedule on the holder and makes the holder the row's click
 * listener. Recycling cancels the image request on that view and forgets the Schedule. The
 * holder's item is therefore non-null only between a bind and the next recycle.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.model.Schedule;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

public class AllSingerHomeItemTimeDelegate extends ItemViewDelegate<Schedule, AllSingerHomeItemTimeDelegate.AllSingerHomeViewHolderVH> {
    @Override
    public AllSingerHomeViewHolderVH onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        View v = inflater.inflate(R.layout.all_singer_home_time_item, container, false);
        return new AllSingerHomeViewHolderVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> dates, final Schedule o, RecyclerView.Adapter adapter, AllSingerHomeViewHolderVH holder, int position) {
        ImageLoader.getInstance().loadImage(o.getImgUrl(), holder.mIv_mageview, R.drawable.common_default_image_loading);
        int pos = position % 2;

        // The holder itself is the listener, so each bind re-attaches the same object instead of
        // creating a new one.
        holder.setItem(o);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Schedule;
    }

    @Override
    public int getSpanCount(GridLayoutManager manager) {
        return manager.getSpanCount();
    }

    @Override
    public void onViewRecycled(AllSingerHomeViewHolderVH holder) {
        // Glide's clear cancels any pending load for the image view, so a slow request for an
        // earlier Schedule cannot land in the view after reuse. Nulling the item afterwards makes
        // a click on the recycled row do nothing.
        if (holder != null) {
            Glide.with(holder.itemView).clear(holder.mIv_mageview);
            holder.recycled();
        }
        super.onViewRecycled(holder);

    }

    static class AllSingerHomeViewHolderVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_imageview)
        ImageView mIv_mageview;
        private Schedule item;
        private Unbinder unbinder;

        public AllSingerHomeViewHolderVH(View view) {
            super(view);
            unbinder = ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            // Returns early while no Schedule is attached, which is the state before the first
            // bind and after recycled.
            if (item == null) {
                return;
            }

        }

        public void setItem(Schedule recommend) {
            this.item = recommend;
        }

        public void recycled() {
            item = null;
        }

    }
}
