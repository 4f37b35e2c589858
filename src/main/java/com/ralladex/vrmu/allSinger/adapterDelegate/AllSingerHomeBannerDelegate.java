/*
 * Changes only view creation in BannerWrapperDelegate. It inflates all_singer_home_item_banner
 * without attaching it and wraps it in a BannerWrapperViewHolder. Binding and type matching stay
 * with the parent class.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.common.adapter.holder.BannerWrapperViewHolder;

public class AllSingerHomeBannerDelegate extends BannerWrapperDelegate {
    @Override
    public BannerWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        View v = inflater.inflate(R.layout.all_singer_home_item_banner, container, false);
        return new BannerWrapperViewHolder(v);
    }
}
