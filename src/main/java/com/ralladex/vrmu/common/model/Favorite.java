/*
 * A created favourite; only its boxed Long id is kept, which is null when absent.
 */
package com.ralladex.vrmu.common.model;

/**
 * A created favourite.
 */
public class Favorite {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
