package com.ralladex.vrmu.video.model;

import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.common.model.Program;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of programmes and its pagination, converted whole from a list entity.
 */
public class VideoProgramList {
    private List<Program> data;
    private Pagination pagination;

    /**
     * Never returns null: a missing list reads as a fresh empty one.
     */
    public List<Program> getData() {
        return data != null ? data : new ArrayList<Program>();
    }

    public void setData(List<Program> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
