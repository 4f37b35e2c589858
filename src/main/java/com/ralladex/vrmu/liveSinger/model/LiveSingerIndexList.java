/*
 * Bundles one page of LiveSingerVideo entries with its Pagination. There are no setters, so both
 * fields stay null until filled.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.common.model.Pagination;
import java.io.Serializable;
import java.util.List;

/**
 * One page of singer videos.
 */
public class LiveSingerIndexList implements Serializable {

    private List<LiveSingerVideo> data;
    private Pagination pagination;

    public List<LiveSingerVideo> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
