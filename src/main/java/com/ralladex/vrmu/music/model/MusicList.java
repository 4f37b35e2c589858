package com.ralladex.vrmu.music.model;

import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * One page of a list response: the items and the paging state.
 */
public class MusicList {
    private List<Music> data;
    private Pagination pagination;

    public List<Music> getData() {
        return data;
    }

    public void setData(List<Music> data) {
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
