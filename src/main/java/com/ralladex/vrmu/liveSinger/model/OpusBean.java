/*
 * Read-only holder for one singer work: a long id, a title and a cover, each behind a getter and
 * with no setters.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One work of a singer.
 */
public class OpusBean implements Serializable {

    private long id;
    private String title;
    private String cover;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
