/*
 * Carries the ranking rows as a list of LiveMassBean, on top of ResponseEntity's fields; the list
 * can be null.
 */
package com.ralladex.vrmu.allSinger.entities;

import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.common.entities.ResponseEntity;
import java.util.List;

/**
 * Reply of user/rankingList.
 */
public class LiveRankMassEntities extends ResponseEntity {

    private List<LiveMassBean> data;

    public List<LiveMassBean> getData() {
        return data;
    }
}
