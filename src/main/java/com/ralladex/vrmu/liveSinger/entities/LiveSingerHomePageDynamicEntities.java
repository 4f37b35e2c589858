/*
 * Decodes one page of a singer home page's dynamics: the shared ResponseEntity fields, the
 * LiveSingerHomePageDynamicBean rows in data, and a Pagination used to request further pages.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageDynamicBean;
import java.util.List;

/**
 * Reply of video/dynamic/homePage/list.
 */
public class LiveSingerHomePageDynamicEntities extends ResponseEntity {

    private List<LiveSingerHomePageDynamicBean> data;
    private Pagination pagination;

    public List<LiveSingerHomePageDynamicBean> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
