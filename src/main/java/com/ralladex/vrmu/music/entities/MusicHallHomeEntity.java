package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.music.model.MusicHome;

/**
 * Response wrapper whose payload is a MusicHome; data stays null until set.
 */
public class MusicHallHomeEntity extends ResponseEntity {
    private MusicHome data;

    public MusicHome getData() {
        return data;
    }

    public void setData(MusicHome data) {
        this.data = data;
    }
}
