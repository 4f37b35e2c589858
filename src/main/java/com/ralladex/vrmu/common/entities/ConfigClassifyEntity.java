package com.ralladex.vrmu.common.entities;

import java.util.List;

/**
 * Response of a category list; data converts to Classify.
 */
public class ConfigClassifyEntity extends ResponseEntity {

    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
