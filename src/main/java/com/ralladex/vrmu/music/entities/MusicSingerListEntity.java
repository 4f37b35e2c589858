/*
 * Wraps one page of singer results in the ResponseEntity envelope; data and pagination are
 * separate fields and each stays null until its setter runs.
 */
package com.ralladex.vrmu.music.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * List response: the page of items in data, the paging state beside it.
 */
public class MusicSingerListEntity extends ResponseEntity {
    private List<Singer> data;
    private Pagination pagination;

    public List<Singer> getData() {
        return data;
    }

    public void setData(List<Singer> data) {
        this.data = data;
    }

    /**
     * Returns the field as stored, so it can be null here, unlike MusicSingerList.getPagination,
     * which substitutes a default object.
     */
    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
