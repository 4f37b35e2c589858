/*
 * Decodes one page of currently running lives: the shared ResponseEntity fields, LiveingModel rows
 * in data, and a Pagination for paging.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.liveSinger.model.LiveingModel;
import java.util.List;

/**
 * Reply of live/record/live.
 */
public class LiveSingerLiveing extends ResponseEntity {

    private List<LiveingModel> data;
    private Pagination pagination;

    public List<LiveingModel> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
