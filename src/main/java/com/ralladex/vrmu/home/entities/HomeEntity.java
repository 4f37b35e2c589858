package com.ralladex.vrmu.home.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * Response of the home feed page; data converts to Home.
 */
public class HomeEntity extends ResponseEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
