package com.ralladex.medialib.playController.widget;

import com.ralladex.medialib.playController.entities.VideoQuality;

/**
 * Quality picker of the player controls; a tap on a quality reports it to the listener.
 */
public class PopVideoQuality {

    public interface OnVideoQualityItemClickListener {
        void onVideoQualityItemClick(VideoQuality videoQuality);
    }
}
