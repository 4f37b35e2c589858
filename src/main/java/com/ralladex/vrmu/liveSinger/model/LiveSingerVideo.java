/*
 * Read-only holder for one singer video: id, cover image, title, artist name and a layout code.
 * Each field has a getter and no setter.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One singer video of a list; videoLayout picks the cell size.
 */
public class LiveSingerVideo implements Serializable {

    private String id;
    private String cover;
    private String title;
    private String artistName;
    /**
     * A raw int code rather than an enum, so it reads 0 when absent and any other value passes
     * through unchecked.
     */
    private int videoLayout;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getArtistName() {
        return artistName;
    }

    public int getVideoLayout() {
        return videoLayout;
    }
}
