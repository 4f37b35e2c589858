/*
 * One page of the all-lives list: LiveingAll rows in data with a Pagination for paging. It is
 * Serializable, so it can be passed between screens.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.common.model.Pagination;
import java.io.Serializable;
import java.util.List;

/**
 * The "all lives" list of the singer-live home.
 */
public class LiveSingerAllLiveingModel implements Serializable {

    private List<LiveingAll> data;
    private Pagination pagination;

    public List<LiveingAll> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
