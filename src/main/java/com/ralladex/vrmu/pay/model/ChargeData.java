/*
 * Pairs a list of Charge records with its Pagination; both fields have getters only and start out
 * null.
 */
package com.ralladex.vrmu.pay.model;

import com.ralladex.vrmu.common.model.Pagination;

import java.util.List;

/**
 * @desc 充值明细的一页
 **/
public class ChargeData {

    private List<Charge> data;
    private Pagination pagination;

    public List<Charge> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
