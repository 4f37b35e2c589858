/*
 * Shows a video item in the video home list; binding and type matching come from
 * VideoItemDelegate, and this subclass only supplies the layout for its VideoListVH holder.
 */
package com.ralladex.vrmu.video.adapter.delegate.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.video.adapter.delegate.common.VideoItemDelegate;

/**
 * 视频 视频
 */

public class VideoHomeVideoDelegate extends VideoItemDelegate {

    public VideoHomeVideoDelegate(Context context) {
        super(context);
    }

    /**
     * Inflates the home-specific video layout without attaching it; the parent's layout params
     * still apply.
     */
    @Override
    public VideoListVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.video_home_item_video, parent, false);
        return new VideoListVH(convertView);
    }
}
