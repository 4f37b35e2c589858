/*
 * Wraps one page of MV results in the ResponseEntity envelope; data and pagination are separate
 * fields and each stays null until its setter runs.
 */
package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * List response: the page of items in data, the paging state beside it.
 */
public class MusicMvListEntity extends ResponseEntity {
    private List<Mv> data;
    private Pagination pagination;

    public List<Mv> getData() {
        return data;
    }

    public void setData(List<Mv> data) {
        this.data = data;
    }

    /**
     * Returns the field as stored, so it can be null here; callers must check before reading
     * paging values from it.
     */
    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
