/*
 * Holds one page of spending detail and its paging state, with the same fields as UsageListEntity.
 */
package com.ralladex.vrmu.pay.model;

import com.ralladex.vrmu.common.model.Pagination;

/**
 * @desc 使用明细的一页
 **/
public class UsageData {

    private UseData data;
    private Pagination pagination;

    public UseData getData() {
        return data;
    }

    /**
     * Returns null when no pagination was set; no default Pagination is created here.
     */
    public Pagination getPagination() {
        return pagination;
    }
}
