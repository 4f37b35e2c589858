/*
 * Holds one page of Live items and its pagination, and flattens them into a single list for a
 * mixed-row view.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.common.model.Pagination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */

public class LiveList implements Serializable {

    private List<Live> data;
    private Pagination pagination;

    public List<Live> getData() {
        return data;
    }

    public void setData(List<Live> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Each call builds a new list: all items in order, then the stored pagination field. For
     * example, 20 items give 21 entries, with the pagination last.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> result = new ArrayList<>();
        result.addAll(data);
        result.add(pagination);
        return result;
    }

}
