/*
 * A category with a display name and a boxed Integer id, so an absent id stays null rather than 0.
 */
package com.ralladex.vrmu.common.model;

/**
 * A category.
 */
public class Classify {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
