package com.ralladex.vrmu.search.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * Response wrapper whose payload is a page of matching albums with its pagination; data stays null until set.
 */
public class SearchAlbumEntity extends ResponseEntity {
    private List<Album> data;
    private Pagination pagination;

    public List<Album> getData() {
        return data;
    }

    public void setData(List<Album> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
