/*
 * Shows one Banner as a full-width picture row in a delegation adapter, picked for any item that
 * is a Banner. Each new row is sized to its parent, and binding loads the banner's image URL into
 * the row through the app's image loader.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

/**
 * One page of the banner row: the banner's picture over the full width.
 */
public class BannerItemDelegate extends ItemViewDelegate<Banner, BannerItemDelegate.BannerVH> {

    @Override
    public BannerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_item_banner, parent, false);
        // Uses the parent's measured width in pixels so each row is exactly as wide as the list;
        // before the parent is laid out its width is 0, so the width falls back to MATCH_PARENT.
        // The height always matches the parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, Banner item, RecyclerView.Adapter adapter, BannerVH holder, int position) {
        // The loading drawable shows until the picture arrives.
        ImageLoader.getInstance().loadImage(item.getImgUrl(), holder.ivBanner, R.drawable.common_default_image_loading);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Banner;
    }

    static class BannerVH extends RecyclerView.ViewHolder {

        ImageView ivBanner;

        BannerVH(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
        }
    }
}
