/*
 * Shows a program as a banner row with a cover, a title and a follow label, and reports taps on
 * the label to the listener given by the owner. The outer adapter selects this delegate for any
 * ProgramsBean, creates the holder once, then rebinds it for each position. The holder only caches
 * its three views.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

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
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.util.List;

public class LiveActivityBannerDelegate extends ItemViewDelegate<ProgramsBean, LiveActivityBannerDelegate.MusicHomeBannerVH> {
    private OnRecycleItemListener listener;

    public LiveActivityBannerDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MusicHomeBannerVH onCreateViewHolder(@NonNull LayoutInflater mInflater, @NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.live_activity_item_banner, parent, false);
        MusicHomeBannerVH pre = new MusicHomeBannerVH(view);
        return pre;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull ProgramsBean t, @NonNull RecyclerView.Adapter mAdapter, @NonNull MusicHomeBannerVH holder, int position) {
        // Any favorite flag other than the string "0" marks the program as followed: the label
        // gets the followed text and the tag "true". A "0" leaves the label and tag as they
        // already are.
        if(!t.getIsFavorite().equals("0")){
            holder.tvForeshow.setText("已追踪");
            holder.tvForeshow.setTag("true");
        }
        ImageLoader.getInstance().loadImage(t.getCover(),holder.looperRv, R.drawable.default_avatar);
        holder.tvActivityTitle.setText(t.getTitle());
        // The listener is replaced on every bind, so a recycled holder reports the program it
        // shows now. The callback receives the tapped label view and that program.
        holder.tvForeshow.setOnClickListener(view -> listener.OnRecycleItemClick(view,t));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProgramsBean;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returns the grid's full span count as this item's span, for example 2 on a two-column
        // grid.
        return gridLayoutManager.getSpanCount();
    }


    static class MusicHomeBannerVH extends RecyclerView.ViewHolder{
        @BindView(R.id.looper_rv)
        ImageView looperRv;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.tv_foreshow)
        TextView tvForeshow;

        MusicHomeBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
