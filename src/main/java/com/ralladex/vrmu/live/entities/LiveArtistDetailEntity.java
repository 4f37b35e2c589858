package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveArtistDetail;

/**
 * Reply of live/artist/dynamic; converted into model.LiveArtistDetail, which has the same shape.
 */
public class LiveArtistDetailEntity extends ResponseEntity {
    private LiveArtistDetail.DataBean data;

    public LiveArtistDetail.DataBean getData() {
        return data;
    }

    public void setData(LiveArtistDetail.DataBean data) {
        this.data = data;
    }
}
