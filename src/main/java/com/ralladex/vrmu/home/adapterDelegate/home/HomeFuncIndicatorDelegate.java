/*
 * Renders FunIndicator items as half-width grid tiles with a cover image, an optional icon overlay
 * and a title, and opens a section screen when one is tapped. onCreateViewHolder inflates the tile
 * and lets Butter Knife bind its views. onBindViewHolder fills those views and stores the item in
 * the holder, whose onClick maps the item's resource type to an activity. onViewRecycled cancels
 * the image loads and drops the stored item, so a reused tile cannot open a screen for stale data.
 */
package com.ralladex.vrmu.home.adapterDelegate.home;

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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.find.component.activity.FindHomeActivity;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingeHomeActivity;
import com.ralladex.vrmu.music.component.act.MusicHallHomeActivity;
import com.ralladex.vrmu.video.component.activity.VideoHomeActivity;

import java.util.List;

public class HomeFuncIndicatorDelegate extends ItemViewDelegate<FunIndicator, HomeFuncIndicatorDelegate.MusicHomeFuncIndicatorVH> {

    @Override
    public MusicHomeFuncIndicatorVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_home_item_func_indicator, parent, false);
        return new MusicHomeFuncIndicatorVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSet, FunIndicator item, RecyclerView.Adapter adapter,
                                 MusicHomeFuncIndicatorVH holder, int positionMapping) {
        // With no icon URL, the icon and its gradient become INVISIBLE rather than GONE, so they
        // keep their space and tiles with and without an icon lay out alike.
        if (item.getIconUrl().isEmpty()) {
            holder.ivFunc.setVisibility(View.INVISIBLE);
            holder.vCoverGradient.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set in both branches because holders are reused; without it, a tile
            // bound after an icon-less one would stay hidden.
            holder.ivFunc.setVisibility(View.VISIBLE);
            holder.vCoverGradient.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(item.getIconUrl(), holder.ivFunc, R.drawable.common_default_image_loading);
        }
        holder.tvFuncDesc.setText(item.getTitle());
        ImageLoader.getInstance().loadImage(item.getImgUrl(), holder.ivCover, R.drawable.common_default_image_loading);
        // Only odd positions show the right divider. For example, positionMapping 1 and 3 show it,
        // while 0 and 2 remove it with GONE.
        boolean isOddPosition = positionMapping%2!=0;
        holder.vRightDivider.setVisibility(isOddPosition?View.VISIBLE:View.GONE);
        holder.setItem(item);
        // The holder itself handles clicks and reads the item last stored by setItem, so rebinding
        // a reused holder also retargets its click.
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public void onViewRecycled(MusicHomeFuncIndicatorVH holder) {
        if (holder!=null) {
            // Clearing the Glide requests stops a pending load for the previous item from landing
            // in the reused image views.
            Glide.with(holder.itemView).clear(holder.ivFunc);
            Glide.with(holder.itemView).clear(holder.ivCover);
            holder.recycled();
        }
        super.onViewRecycled(holder);
    }


    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof FunIndicator;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Each tile takes half of the grid's spans. With 4 spans it takes 2; with an odd count
        // such as 3, integer division gives 1.
        return gridLayoutManager.getSpanCount()/2;
    }

    static class MusicHomeFuncIndicatorVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.iv_func)
        ImageView ivFunc;
        @BindView(R.id.tv_func_desc)
        TextView tvFuncDesc;
        @BindView(R.id.v_cover_gradient)
        View vCoverGradient;
        @BindView(R.id.v_right_divider)
        View vRightDivider;

        private FunIndicator item;
        private Unbinder unbinder;

        public MusicHomeFuncIndicatorVH(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // item is null before the first bind and after recycled(), so a click in either state
            // does nothing.
            if (item==null) return;
            Context context = v.getContext();
            Intent intent = null;
            // resource types: 40 music hall, 41 video, 42 singer live, 43 discover
            switch (item.getResType()) {
                case 40:
                    intent = new Intent(v.getContext(), MusicHallHomeActivity.class);
                    break;
                case 41:
                    intent = new Intent(v.getContext(), VideoHomeActivity.class);
                    break;
                case 42:
                    intent = new Intent(v.getContext(), LiveSingeHomeActivity.class);
                    break;
                case 43:
                    intent = new Intent(v.getContext(), FindHomeActivity.class);
                    break;
            }
            // Resource types other than 40 to 43 leave intent null, and the tap is ignored.
            if (intent==null) return;
            // SINGLE_TOP reuses the target activity when it is already on top of the stack instead
            // of starting a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }

        public void setItem(FunIndicator item) {
            this.item = item;
        }

        public void recycled() {
            this.item = null;
        }
    }
}
