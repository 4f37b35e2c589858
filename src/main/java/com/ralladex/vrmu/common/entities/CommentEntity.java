package com.ralladex.vrmu.common.entities;

/**
 * Response of a comment post; data converts to Comment.
 */
public class CommentEntity extends ResponseEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
