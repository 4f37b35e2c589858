package com.ralladex.vrmu.search.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.common.model.Singer;

import java.util.List;

/**
 * Response wrapper whose payload is a page of matching singers with its pagination; data stays null until set.
 */
public class SearchSingerEntity extends ResponseEntity {
    private List<Singer> data;
    private Pagination pagination;

    public List<Singer> getData() {
        return data;
    }

    public void setData(List<Singer> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
