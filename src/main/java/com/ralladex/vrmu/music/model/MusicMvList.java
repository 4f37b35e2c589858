/*
 * A page of MVs together with its Pagination; getMultiLayoutData copies the MVs into a new list of
 * type List<Object>.
 */
package com.ralladex.vrmu.music.model;

import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.model.Pagination;

import java.util.ArrayList;
import java.util.List;

public class MusicMvList {
    private List<Mv> data;
    private Pagination pagination;

    public List<Mv> getData() {
        return data;
    }

    public void setData(List<Mv> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        // Never returns null. When no pagination is set, a new default Pagination is created on
        // each call and is not stored.
        return pagination != null ? pagination : new Pagination();
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Returns a fresh list in the same order as data; addAll throws NullPointerException if data
     * is null.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        //MV列表
        list.addAll(data);
        return list;
    }
}
