/*
 * Shows all-video items with the shared video item layout and binding, changing only how much of
 * the grid each item takes.
 */
package com.ralladex.vrmu.video.adapter.delegate.classify;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.ralladex.vrmu.video.adapter.delegate.common.VideoItemDelegate;

/**
 * video all_video item delegate
 */
public class VideoClassifyDelegate extends VideoItemDelegate {
    public VideoClassifyDelegate(Context context) {
        super(context);
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        return 1;
    }
}
