/*
 * Decodes the dynamic ranking reply: the shared ResponseEntity fields plus one LiveRankModel in
 * data.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.liveSinger.model.LiveRankModel;

/**
 * Reply of video/dynamic/rank.
 */
public class LiveRankEntities extends ResponseEntity {

    private LiveRankModel data;

    public LiveRankModel getData() {
        return data;
    }
}
