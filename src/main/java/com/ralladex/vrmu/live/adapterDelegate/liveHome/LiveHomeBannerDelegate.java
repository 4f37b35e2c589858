/*
 * Builds the live home banner row by inflating the live home banner layout into a
 * BannerWrapperViewHolder; all other row behaviour comes from BannerWrapperDelegate.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveHome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.common.adapter.holder.BannerWrapperViewHolder;

public class LiveHomeBannerDelegate extends BannerWrapperDelegate {

    @Override
    public BannerWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.live_home_item_banner, parent, false);
        return new BannerWrapperViewHolder(view);
    }
}
