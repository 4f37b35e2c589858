/*
 * Response wrapper for a page of room viewers, used by both viewer replies: data holds LiveViewer
 * entries and pagination the paging info.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.live.model.LiveViewer;
import java.util.List;

/**
 * Reply of live/room/get-viewer and get-viewer-by-admin.
 */
public class LiveViewerListEntity extends ResponseEntity {
    private List<LiveViewer> data;
    /**
     * Set and read independently of data; either may be null when never set.
     */
    private Pagination pagination;

    public List<LiveViewer> getData() {
        return data;
    }

    public void setData(List<LiveViewer> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
