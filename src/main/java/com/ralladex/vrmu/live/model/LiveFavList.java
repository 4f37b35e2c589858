/*
 * Holds a page of Live items with pagination for a list view; getMultiLayoutData appends the
 * stored pagination field after all items, not the substitute from getPagination, so 10 items give
 * 11 entries.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.common.model.Pagination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveFavList implements Serializable {

    private List<Live> data;
    private Pagination pagination;

    public List<Live> getData() {
        return data;
    }

    public void setData(List<Live> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        // When the field is null, each call makes a new Pagination without storing it.
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public List<Object> getMultiLayoutData() {
        List<Object> result = new ArrayList<>();
        result.addAll(data);
        result.add(pagination);
        return result;
    }

}
