/*
 * Response wrapper that adds a MusicDetail payload, held in data, to the fields inherited from
 * ResponseEntity.
 */
package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.music.model.MusicDetail;

public class MusicDetailEntity extends ResponseEntity{
    private MusicDetail data;

    public MusicDetail getData() {
        return data;
    }

    public void setData(MusicDetail data) {
        this.data = data;
    }
}
