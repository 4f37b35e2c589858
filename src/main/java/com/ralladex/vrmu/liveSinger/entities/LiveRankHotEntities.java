package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import java.util.List;

/**
 * Reply of the hot, charm and contest rankings.
 */
public class LiveRankHotEntities extends ResponseEntity {

    private List<LiveRankBean> data;

    public List<LiveRankBean> getData() {
        return data;
    }
}
