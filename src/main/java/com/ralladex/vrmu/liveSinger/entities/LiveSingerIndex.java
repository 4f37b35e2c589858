/*
 * Decodes one page of the dynamic index list: the shared ResponseEntity fields, LiveSingerVideo
 * rows in data, and a Pagination for paging.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;
import java.util.List;

/**
 * Reply of video/dynamic/index.
 */
public class LiveSingerIndex extends ResponseEntity {

    private List<LiveSingerVideo> data;
    private Pagination pagination;

    public List<LiveSingerVideo> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
