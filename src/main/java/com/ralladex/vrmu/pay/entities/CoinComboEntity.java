/*
 * Carries a list of CoinCombo items on top of ResponseEntity's own fields; getData returns null
 * until a list is set.
 */
package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.pay.model.CoinCombo;

import java.util.List;

/**
 * 哇币套餐列表
 */
public class CoinComboEntity extends ResponseEntity {

    private List<CoinCombo> data;

    public List<CoinCombo> getData() {
        return data;
    }

    public void setData(List<CoinCombo> data) {
        this.data = data;
    }
}
