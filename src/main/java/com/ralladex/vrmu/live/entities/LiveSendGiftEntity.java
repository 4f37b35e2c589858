/*
 * Response wrapper for sending a gift; data holds a single LiveSendGift result rather than a list.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveSendGift;

/**
 * Reply of live/room/send-gift.
 */
public class LiveSendGiftEntity extends ResponseEntity {
    private LiveSendGift data;

    public LiveSendGift getData() {
        return data;
    }

    public void setData(LiveSendGift data) {
        this.data = data;
    }
}
