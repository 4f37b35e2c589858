package com.ralladex.vrmu.common.model;

/**
 * Request body: make the resource of this id and type a favourite.
 */
public class FavoriteCreate {

    private Long id;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
