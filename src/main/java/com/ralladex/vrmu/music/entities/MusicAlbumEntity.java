package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.music.model.MusicAlbum;

/**
 * Response wrapper whose payload is a MusicAlbum; data stays null until set.
 */
public class MusicAlbumEntity extends ResponseEntity {
    private MusicAlbum data;

    public MusicAlbum getData() {
        return data;
    }

    public void setData(MusicAlbum data) {
        this.data = data;
    }
}
