/*
 * Binds OpusBean entries into full-width work rows that show a title and a cover image. Each bind
 * attaches a fresh click listener that captures the bound item and opens
 * LiveSingerVideoDetailActivity with the item id as an Intent extra. The context comes from the
 * clicked view, so the delegate holds none.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerVideoDetailActivity;
import com.ralladex.vrmu.liveSinger.model.OpusBean;

import java.util.List;

public class LiveSingerDetailWorkListDelegate extends ItemViewDelegate<OpusBean, LiveSingerDetailWorkListDelegate.ArtistDynamicVH> {

    @Override
    public ArtistDynamicVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.live_singer_detail_work_item, parent, false);
        return new ArtistDynamicVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, final OpusBean item, RecyclerView.Adapter adapter, ArtistDynamicVH holder, int position) {
        holder.tvName.setText(item.getTitle());
        // The cover string is passed straight to the loader, with the loading drawable as
        // placeholder.
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);

        // A new listener on every bind captures this item, which is final, so a recycled row opens
        // the work it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is taken from the clicked view, since the delegate keeps none of its
                // own.
                Context context = view.getContext();
                Intent intent = new Intent(context, LiveSingerVideoDetailActivity.class);
                // The id travels under the key LiveSingerVideoDetailActivity reads.
                intent.putExtra("params:videoId", item.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof OpusBean;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returns the full span count, so each work row spans the whole grid width.
        return gridLayoutManager.getSpanCount();
    }


    /**
     * Fields are package-visible so the binding class can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    static class ArtistDynamicVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        public ArtistDynamicVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
