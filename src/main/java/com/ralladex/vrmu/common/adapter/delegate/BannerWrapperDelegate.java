/*
 * Renders BannerWrapper items in a delegation-based list. isForViewType claims only BannerWrapper
 * items. onCreateViewHolder inflates the banner_wrapper layout into a BannerWrapperViewHolder, and
 * onBindViewHolder hands the wrapper's banner to that holder. getSpanCount makes the banner take
 * up a whole grid row.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.holder.BannerWrapperViewHolder;
import com.ralladex.vrmu.common.model.BannerWrapper;

import java.util.List;

public class BannerWrapperDelegate extends ItemViewDelegate<BannerWrapper, BannerWrapperViewHolder> {

    @Override
    public BannerWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View bannerView = inflater.inflate(R.layout.banner_wrapper, parent, false);
        return new BannerWrapperViewHolder(bannerView);
    }

    @Override
    public void onBindViewHolder(List<?> items, BannerWrapper carouselWrapper, RecyclerView.Adapter adapter, BannerWrapperViewHolder viewHolder, int position) {
        viewHolder.updateBanner(carouselWrapper.getBanner());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof BannerWrapper;
    }

    /**
     * Returning the manager's own span count makes the item cover every column, for example all 3
     * spans in a 3-column grid.
     */
    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        return layoutManager.getSpanCount();
    }
}
