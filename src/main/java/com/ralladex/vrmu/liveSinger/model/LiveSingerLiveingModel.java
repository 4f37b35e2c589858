/*
 * Holds one page of LiveingModel entries together with its Pagination. It exposes getters only,
 * and both fields default to null.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.common.model.Pagination;
import java.io.Serializable;
import java.util.List;

/**
 * One page of live singers.
 */
public class LiveSingerLiveingModel implements Serializable {

    private List<LiveingModel> data;
    private Pagination pagination;

    public List<LiveingModel> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
