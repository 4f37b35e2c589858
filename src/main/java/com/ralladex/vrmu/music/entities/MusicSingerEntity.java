package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.music.model.MusicSinger;

/**
 * Response wrapper whose payload is a MusicSinger; data stays null until set.
 */
public class MusicSingerEntity extends ResponseEntity {
    private MusicSinger data;

    public MusicSinger getData() {
        return data;
    }

    public void setData(MusicSinger data) {
        this.data = data;
    }
}
