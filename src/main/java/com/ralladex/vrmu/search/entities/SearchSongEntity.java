package com.ralladex.vrmu.search.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * Response wrapper whose payload is a page of matching songs with its pagination; data stays null until set.
 */
public class SearchSongEntity extends ResponseEntity {
    private List<Music> data;
    private Pagination pagination;

    public List<Music> getData() {
        return data;
    }

    public void setData(List<Music> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
