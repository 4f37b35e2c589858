/*
 * Holds one ranking row: an avatar URL, an artist name and a coin amount.
 */
package com.ralladex.vrmu.live.model;

/**
 * One row of the coins-received ranking (LiveCoinData.data).
 */
public class LiveCoin {
    private String avatar;
    private String artistName;
    /**
     * The coin amount is a String, so sorting or summing it needs parsing first.
     */
    private String coin;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
