/*
 * Response entity that carries a comment page's data and its pagination as untyped objects, so
 * both must be converted before use.
 */
package com.ralladex.vrmu.common.entities;

/**
 * Response of a comment page; converts whole to CommentList.
 */
public class CommentListEntity extends ResponseEntity {

    private Object data;
    private Object pagination;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getPagination() {
        return pagination;
    }

    public void setPagination(Object pagination) {
        this.pagination = pagination;
    }
}
