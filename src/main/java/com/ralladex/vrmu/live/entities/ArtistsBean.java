/*
 * Holds an artist's numeric id, image URL and display name; setters store values as given, with no
 * checks.
 */
package com.ralladex.vrmu.live.entities;

/**
 * An artist of a notice or a program.
 */
public class ArtistsBean {
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long id;
    private String imgUrl;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
