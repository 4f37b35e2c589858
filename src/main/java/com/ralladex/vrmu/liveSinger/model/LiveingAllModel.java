package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import java.util.List;

/**
 * Reply of video/dynamic/index for the singer-live home, read as the "all lives" list.
 */
public class LiveingAllModel extends ResponseEntity {

    private List<LiveingAll> data;
    private Pagination pagination;

    public List<LiveingAll> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
