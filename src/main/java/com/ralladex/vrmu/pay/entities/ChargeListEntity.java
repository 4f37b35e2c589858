package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Pagination;
import com.ralladex.vrmu.pay.model.Charge;

import java.util.List;

/**
 * 充值明细: one page of recharges; the whole entity is converted to ChargeData.
 */
public class ChargeListEntity extends ResponseEntity {

    private List<Charge> data;
    private Pagination pagination;

    public List<Charge> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
