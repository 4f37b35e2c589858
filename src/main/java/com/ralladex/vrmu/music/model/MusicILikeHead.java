package com.ralladex.vrmu.music.model;

/**
 * Header row of the "I like" and recent lists. The like lists show total, the recent list shows
 * title.
 */
public class MusicILikeHead {
    private String total;
    private String title;

    public MusicILikeHead() {
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
