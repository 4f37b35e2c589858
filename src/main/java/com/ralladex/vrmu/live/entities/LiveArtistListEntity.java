/*
 * Response wrapper carrying a list of LiveArtist entries in its data field, set and read as is,
 * without pagination.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveArtist;
import java.util.List;

/**
 * Reply of live/room/get-artist.
 */
public class LiveArtistListEntity extends ResponseEntity {
    private List<LiveArtist> data;

    public List<LiveArtist> getData() {
        return data;
    }

    public void setData(List<LiveArtist> data) {
        this.data = data;
    }
}
