/*
 * Read-only Serializable ranking row with getters only. coin is a long, and the user and artist
 * ids are kept as Strings, so no field is parsed or changed here.
 */
package com.ralladex.vrmu.allSinger.model;

import java.io.Serializable;

/**
 * One row of a contest ranking.
 */
public class LiveMassBean implements Serializable {

    private String uid;
    private String artistId;
    private String artistName;
    private String avatar;
    private long coin;

    public String getUid() {
        return uid;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCoin() {
        return coin;
    }
}
