/*
 * Wraps one page of favourited programs together with its pagination, as decoded from a reply. It
 * is Serializable, so a page can be passed between screens.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.live.entities.ProgramsBean;
import java.io.Serializable;
import java.util.List;

/**
 * A page of programs (favourited programs).
 */
public class LiveProgramList implements Serializable {
    /**
     * Null when the reply carries no list, so callers should check it before iterating.
     */
    private List<ProgramsBean> data;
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
