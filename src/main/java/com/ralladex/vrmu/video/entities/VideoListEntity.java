package com.ralladex.vrmu.video.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.common.model.Video;

import java.util.List;

/**
 * Response wrapper whose payload is a page of videos with its pagination; data stays null until set.
 */
public class VideoListEntity extends ResponseEntity {
    private List<Video> data;
    private Pagination pagination;

    public List<Video> getData() {
        return data;
    }

    public void setData(List<Video> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
