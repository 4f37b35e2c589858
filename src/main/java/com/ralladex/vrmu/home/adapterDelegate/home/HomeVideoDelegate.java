/*
 * Keeps the video-item delegate's binding and click handling and passes the context up unchanged,
 * but inflates the home screen's own video layout. That layout must contain every view that
 * VideoListVH expects.
 */
package com.ralladex.vrmu.home.adapterDelegate.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.video.adapter.delegate.common.VideoItemDelegate;

public class HomeVideoDelegate extends VideoItemDelegate {
    public HomeVideoDelegate(Context context) {
        super(context);
    }

    @Override
    public VideoItemDelegate.VideoListVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_item_video, parent, false);
        return new VideoListVH(view);
    }
}
