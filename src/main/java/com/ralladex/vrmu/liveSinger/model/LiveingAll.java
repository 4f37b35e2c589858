/*
 * Holds one grid cell's data: id, cover, title, artist name, view count and a living flag. Unlike
 * the read-only beans beside it, every field has both a getter and a setter, so callers can build
 * a cell or change it in place. Nothing checks the values passed to the setters.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One cell of the "all lives" grid, either a live room or a recorded video.
 */
public class LiveingAll implements Serializable {

    private String id;
    private String cover;
    private String title;
    private String artistName;
    /**
     * An int count that starts at 0 when never set, so a cell with no views read in shows 0.
     */
    private int views;
    /**
     * Defaults to false until setLiving(true) is called, so a cell not marked otherwise counts as
     * a recorded video.
     */
    private boolean living;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public boolean isLiving() {
        return living;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }
}
