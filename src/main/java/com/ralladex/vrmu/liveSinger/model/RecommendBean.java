/*
 * Holds one recommended video: its id, cover, title and int view count. It has only getters, and
 * the count defaults to 0 when never set.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * A recommended video on the detail page.
 */
public class RecommendBean implements Serializable {

    private String id;
    private String cover;
    private String title;
    private int views;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public int getViews() {
        return views;
    }
}
