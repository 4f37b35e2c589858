package com.ralladex.vrmu.common.model;

import java.util.List;

/**
 * Request body: a list of ids.
 */
public class Ids {

    private List<Long> ids;

    public Ids() {
    }

    public Ids(List<Long> ids) {
        this.ids = ids;
    }
}
