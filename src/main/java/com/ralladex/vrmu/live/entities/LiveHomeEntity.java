/*
 * Response wrapper for one page of lives or notices: data holds the Live entries and pagination
 * the paging info.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.common.model.Live;
import java.util.List;

/**
 * Reply of the live and notice lists.
 */
public class LiveHomeEntity extends ResponseEntity {
    private List<Live> data;
    /**
     * Set and read independently of data; either may be null when never set.
     */
    private Pagination pagination;

    public List<Live> getData() {
        return data;
    }

    public void setData(List<Live> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
