/*
 * Response wrapper carrying the ranking rows as LiveRich entries in data, kept in list order,
 * without pagination.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveRich;
import java.util.List;

/**
 * Reply of live/rank/send-coin.
 */
public class LiveRichListEntity extends ResponseEntity {
    private List<LiveRich> data;

    public List<LiveRich> getData() {
        return data;
    }

    public void setData(List<LiveRich> data) {
        this.data = data;
    }
}
