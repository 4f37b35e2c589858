/*
 * Shows video items in the spring layout, reusing the shared video delegate's holder type and
 * binding but inflating its own layout, with one grid span per item.
 */
package com.ralladex.vrmu.video.adapter.delegate.classify;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.video.adapter.delegate.common.VideoItemDelegate;

/**
 * video spring item delegate
 */

public class VideoSpringDelegate extends VideoItemDelegate {
    public VideoSpringDelegate(Context context) {
        super(context);
    }

    @Override
    public VideoListVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Only the layout differs; the inherited onBindViewHolder still fills the returned
        // VideoListVH.
        View view = inflater.inflate(R.layout.video_spring_item, parent, false);
        return new VideoListVH(view);
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        return 1;
    }
}
