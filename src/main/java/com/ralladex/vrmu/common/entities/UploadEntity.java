package com.ralladex.vrmu.common.entities;

/**
 * Response of an upload; data converts to Upload.
 */
public class UploadEntity extends ResponseEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
