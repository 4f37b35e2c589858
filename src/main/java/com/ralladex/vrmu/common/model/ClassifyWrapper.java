/*
 * Holds a row of categories as one object; the list constructor keeps the given list reference as
 * is, with no copy.
 */
package com.ralladex.vrmu.common.model;

import java.util.List;

/**
 * A row of categories.
 */
public class ClassifyWrapper {

    private List<Classify> data;

    public ClassifyWrapper() {
    }

    public ClassifyWrapper(List<Classify> data) {
        this.data = data;
    }

    public List<Classify> getData() {
        return data;
    }

    public void setData(List<Classify> data) {
        this.data = data;
    }
}
