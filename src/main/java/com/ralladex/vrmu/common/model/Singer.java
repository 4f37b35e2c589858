/*
 * A singer in lists with an id, an avatar and a name, plus a boxed favourite id and a boolean
 * flag; Serializable for Java serialization.
 */
package com.ralladex.vrmu.common.model;

import java.io.Serializable;

/**
 * A singer in lists.
 */
public class Singer implements Serializable {

    private Long id;
    private String avatar;
    private String name;
    /**
     * Null when no favourite id is given.
     */
    private Long favoriteId;
    /**
     * False unless set; it is read through getFlage.
     */
    private boolean flage;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
