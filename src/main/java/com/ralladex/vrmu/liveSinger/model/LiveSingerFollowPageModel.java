/*
 * Pairs one page of followed-singer entries with its Pagination. The fields have getters but no
 * setters, and they stay null until something fills them.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.common.model.Pagination;
import java.io.Serializable;
import java.util.List;

/**
 * One page of the singers a user follows.
 */
public class LiveSingerFollowPageModel implements Serializable {

    private List<LiveFollowPageModel> data;
    private Pagination pagination;

    public List<LiveFollowPageModel> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
