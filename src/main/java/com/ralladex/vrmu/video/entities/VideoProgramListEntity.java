package com.ralladex.vrmu.video.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.common.model.Program;

import java.util.List;

/**
 * Response wrapper whose payload is a page of programmes with its pagination; data stays null until set.
 */
public class VideoProgramListEntity extends ResponseEntity {
    private List<Program> data;
    private Pagination pagination;

    public List<Program> getData() {
        return data;
    }

    public void setData(List<Program> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
