/*
 * Response wrapper carrying the room's gifts as a list of LiveGift in data, with no pagination
 * field.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveGift;
import java.util.List;

/**
 * Reply of live/room/get-gift.
 */
public class LiveGiftListEntity extends ResponseEntity {
    private List<LiveGift> data;

    public List<LiveGift> getData() {
        return data;
    }

    public void setData(List<LiveGift> data) {
        this.data = data;
    }
}
