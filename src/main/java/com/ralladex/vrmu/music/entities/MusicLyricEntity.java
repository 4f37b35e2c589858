package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * Response wrapper whose payload is a String; data stays null until set.
 */
public class MusicLyricEntity extends ResponseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
