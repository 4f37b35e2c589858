/*
 * Response wrapper whose data reuses LivePlaybackDetail's nested DataBean, so the record reply and
 * that model share one shape.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LivePlaybackDetail;

/**
 * Reply of live/record/detail.
 */
public class LiveRecordDetailEntity extends ResponseEntity {
    private LivePlaybackDetail.DataBean data;

    public LivePlaybackDetail.DataBean getData() {
        return data;
    }

    public void setData(LivePlaybackDetail.DataBean data) {
        this.data = data;
    }
}
