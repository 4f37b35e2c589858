/*
 * Supplies the home screen's banner row by inflating its own banner layout into a
 * BannerWrapperViewHolder, while binding and view-type matching come from BannerWrapperDelegate.
 */
package com.ralladex.vrmu.music.adapter.delegate.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.common.adapter.holder.BannerWrapperViewHolder;

/**
 * 首页banner
 */

public class MusicHallHomeBannerDelegate extends BannerWrapperDelegate {
    @Override
    public BannerWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false so the adapter, not the inflater, adds the row to the parent.
        View itemView = inflater.inflate(R.layout.music_hall_home_item_banner, parent, false);
        return new BannerWrapperViewHolder(itemView);
    }
}
