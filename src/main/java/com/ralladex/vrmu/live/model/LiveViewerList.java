/*
 * Holds one page of LiveViewer items and its pagination, and flattens them for a mixed list;
 * unlike LiveList it is not Serializable.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.common.model.Pagination;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户列表
 */

public class LiveViewerList {

    private List<LiveViewer> data;
    private Pagination pagination;

    public List<LiveViewer> getData() {
        return data;
    }

    public void setData(List<LiveViewer> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Each call builds a new list with all viewers first and the stored pagination field last, so
     * 5 viewers give 6 entries.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> result = new ArrayList<>();
        result.addAll(data);
        result.add(pagination);
        return result;
    }

}
