package com.ralladex.vrmu.common.model;

/**
 * The list row shown when there are no comments.
 */
public class CommentNoData {

    private String note;

    public CommentNoData() {
    }

    public CommentNoData(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
