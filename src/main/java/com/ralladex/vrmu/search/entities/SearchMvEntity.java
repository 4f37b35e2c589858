package com.ralladex.vrmu.search.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * Response wrapper whose payload is a page of matching MVs with its pagination; data stays null until set.
 */
public class SearchMvEntity extends ResponseEntity {
    private List<Mv> data;
    private Pagination pagination;

    public List<Mv> getData() {
        return data;
    }

    public void setData(List<Mv> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
