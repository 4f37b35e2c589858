/*
 * Response wrapper whose data field reuses the nested DataBean of LiveProgramDetail rather than
 * declaring its own shape.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveProgramDetail;

/**
 * Reply of live/program/detail.
 */
public class LiveProgramDetailEntity extends ResponseEntity {
    private LiveProgramDetail.DataBean data;

    public LiveProgramDetail.DataBean getData() {
        return data;
    }

    public void setData(LiveProgramDetail.DataBean data) {
        this.data = data;
    }
}
