package com.ralladex.vrmu.common.entities;

/**
 * Response of the home ad endpoints; data converts to Ad.DataBean.
 */
public class AdEntity extends ResponseEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
