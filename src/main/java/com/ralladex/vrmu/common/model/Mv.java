/*
 * A music video in lists, with the same display fields as an album plus a favourite id and a
 * boolean flag; Serializable so an instance can be written whole through Java serialization.
 */
package com.ralladex.vrmu.common.model;

import java.io.Serializable;

/**
 * A music video in lists.
 */
public class Mv implements Serializable {

    private Long id;
    private String name;
    private String cover;
    private String singer;
    private String nameAfterLine;
    private String tag;
    /**
     * Boxed Long, null when there is no favourite id.
     */
    private Long favoriteId;
    /**
     * Defaults to false; it is read through getFlage, not through an is-prefixed getter.
     */
    private boolean flage;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getNameAfterLine() {
        return nameAfterLine;
    }

    public void setNameAfterLine(String nameAfterLine) {
        this.nameAfterLine = nameAfterLine;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(Long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public boolean getFlage() {
        return flage;
    }

    public void setFlage(boolean flage) {
        this.flage = flage;
    }
}
