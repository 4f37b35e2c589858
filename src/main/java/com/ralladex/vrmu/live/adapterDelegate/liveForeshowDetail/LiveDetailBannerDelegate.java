/*
 * Renders a LiveForeshowDetail.BannerWrapper as one image row. Only the URL of the wrapper's first
 * banner is loaded into iv_banner, with the loading placeholder drawable, and any later banners
 * are not shown.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.entities.LiveForeshowDetail;

import java.util.List;

/**
 * The notice detail's top picture (first banner of the wrapper).
 */
public class LiveDetailBannerDelegate extends ItemViewDelegate<LiveForeshowDetail.BannerWrapper, LiveDetailBannerDelegate.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.live_foreshow_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull LiveForeshowDetail.BannerWrapper item, @NonNull RecyclerView.Adapter adapter, @NonNull VH holder, int position) {
        // A null or empty banner list skips the load, so the ImageView keeps what it held before,
        // including a picture left by an earlier bind of this recycled holder.
        if (item.banners != null && !item.banners.isEmpty()) {
            ImageLoader.getInstance().loadImage(item.banners.get(0).url, holder.ivBanner, R.drawable.common_default_image_loading);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches by class only, so each BannerWrapper in the list is bound here whatever it
        // contains.
        return item instanceof LiveForeshowDetail.BannerWrapper;
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView ivBanner;

        VH(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
        }
    }
}
