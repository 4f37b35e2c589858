package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.music.model.MusicMvDetail;

/**
 * Response wrapper whose payload is a MusicMvDetail; data stays null until set.
 */
public class MusicMvDetailEntity extends ResponseEntity {
    private MusicMvDetail data;

    public MusicMvDetail getData() {
        return data;
    }

    public void setData(MusicMvDetail data) {
        this.data = data;
    }
}
