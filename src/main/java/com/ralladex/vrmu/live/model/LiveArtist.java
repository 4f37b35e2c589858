package com.ralladex.vrmu.live.model;

/**
 * An artist of a live room (live/room/get-artist); also the recipient of a gift.
 */
public class LiveArtist {
    private Long artistId;
    private String imgUrl;
    private String name;

    public Long getArtistId() {
        return artistId;
    }

    public void setArtistId(Long artistId) {
        this.artistId = artistId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
