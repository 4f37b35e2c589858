package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.music.model.MusicSelf;

/**
 * Response wrapper whose payload is a MusicSelf; data stays null until set.
 */
public class MusicSelfEntity extends ResponseEntity {
    private MusicSelf data;

    public MusicSelf getData() {
        return data;
    }

    public void setData(MusicSelf data) {
        this.data = data;
    }
}
