/*
 * A title row placed above comments; with the no-argument constructor, title stays null until
 * setTitle is called.
 */
package com.ralladex.vrmu.common.model;

/**
 * A title row above comments.
 */
public class CommentTitle {

    private String title;

    public CommentTitle() {
    }

    public CommentTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
