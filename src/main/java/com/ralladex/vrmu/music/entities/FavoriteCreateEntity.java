package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Favorite;

/**
 * Response wrapper whose payload is a Favorite; data stays null until set.
 */
public class FavoriteCreateEntity extends ResponseEntity {
    private Favorite data;

    public Favorite getData() {
        return data;
    }

    public void setData(Favorite data) {
        this.data = data;
    }
}
