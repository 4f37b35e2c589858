/*
 * Supplies the banner row at the top of the video home list; binding and type matching come from
 * BannerWrapperDelegate, and this subclass only chooses the layout its holder inflates.
 */
package com.ralladex.vrmu.video.adapter.delegate.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.BannerWrapperDelegate;
import com.ralladex.vrmu.common.adapter.holder.BannerWrapperViewHolder;

/**
 * 视频 顶部轮播图
 */

public class VideoHomeBannerDelegate extends BannerWrapperDelegate {

    /**
     * Inflates against the parent without attaching, so the parent's layout params are applied and
     * the RecyclerView adds the view itself.
     */
    @Override
    public BannerWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.video_home_item_banner, parent, false);
        return new BannerWrapperViewHolder(convertView);
    }
}
