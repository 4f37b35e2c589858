package com.ralladex.vrmu.common.entities;

/**
 * A title row of a list.
 */
public class CommonTitle {

    private String title;

    public CommonTitle() {
    }

    public CommonTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
