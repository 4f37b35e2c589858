package com.ralladex.vrmu.video.model;

import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.common.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of videos and its pagination, converted whole from a list entity.
 */
public class VideoList {
    private List<Video> data;
    private Pagination pagination;

    /**
     * Never returns null: a missing list reads as a fresh empty one.
     */
    public List<Video> getData() {
        return data != null ? data : new ArrayList<Video>();
    }

    public void setData(List<Video> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
