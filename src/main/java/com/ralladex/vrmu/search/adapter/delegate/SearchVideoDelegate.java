/*
 * Subclasses VideoItemDelegate and overrides only view creation, so search results inflate the
 * search video row into a VideoListVH. The context goes straight to the parent constructor, and
 * all other behaviour is inherited.
 */
package com.ralladex.vrmu.search.adapter.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.video.adapter.delegate.common.VideoItemDelegate;

/**
 * 搜索视频
 */

public class SearchVideoDelegate extends VideoItemDelegate {

    public SearchVideoDelegate(Context context) {
        super(context);
    }

    @Override
    public VideoListVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_video_item, parent, false);
        return new VideoListVH (view);
    }
}
