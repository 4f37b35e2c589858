/*
 * Supplies the banner row for the live home list; it overrides only view creation, inflating
 * video_home_item_banner into a BannerWrapperViewHolder, and takes all other behaviour from
 * BannerWrapperDelegate.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.common.adapter.holder.BannerWrapperViewHolder;

/**
 * 歌手直播-直播-banner
 */

public class LiveSingerHomeBannerDelegate extends BannerWrapperDelegate{
    @Override
    public BannerWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.video_home_item_banner, parent, false);
        return new BannerWrapperViewHolder(itemView);
    }
}
