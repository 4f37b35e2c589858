package com.ralladex.vrmu.video.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.video.model.VideoDetail;

/**
 * Response wrapper whose payload is a VideoDetail; data stays null until set.
 */
public class VideoDetailEntity extends ResponseEntity {
    private VideoDetail data;

    public VideoDetail getData() {
        return data;
    }

    public void setData(VideoDetail data) {
        this.data = data;
    }
}
