/*
 * Response wrapper for a page of favourite programs: data holds ProgramsBean entries and
 * pagination the paging info.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import java.util.List;

/**
 * Reply of live/favorite/list-program.
 */
public class LiveProgramListEntity extends ResponseEntity {
    private List<ProgramsBean> data;
    /**
     * Set and read independently of data; either may be null when never set.
     */
    private Pagination pagination;

    public List<ProgramsBean> getData() {
        return data;
    }

    public void setData(List<ProgramsBean> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
