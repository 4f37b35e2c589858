/*
 * Pairs a list of dynamic-post beans with the Pagination for that page. Both fields have getters
 * only and are null until filled.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.common.model.Pagination;
import java.io.Serializable;
import java.util.List;

/**
 * One page of a singer's dynamic posts.
 */
public class LiveSingerHomePageDynamicModel implements Serializable {

    private List<LiveSingerHomePageDynamicBean> data;
    private Pagination pagination;

    public List<LiveSingerHomePageDynamicBean> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
