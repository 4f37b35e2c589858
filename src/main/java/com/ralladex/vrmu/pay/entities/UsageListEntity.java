package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.pay.model.UseData;

/**
 * 使用明细: one page of spending with the sums; the whole entity is converted to UsageData.
 */
public class UsageListEntity extends ResponseEntity {

    private UseData data;
    private Pagination pagination;

    public UseData getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
