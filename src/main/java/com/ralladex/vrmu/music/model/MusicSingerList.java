package com.ralladex.vrmu.music.model;

import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * One page of a list response: the items and the paging state.
 */
public class MusicSingerList {
    private List<Singer> data;
    private Pagination pagination;

    public List<Singer> getData() {
        return data;
    }

    public void setData(List<Singer> data) {
        this.data = data;
    }

    /**
     * Never returns null; a missing pagination yields a fresh default object.
     */
    public Pagination getPagination() {
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
