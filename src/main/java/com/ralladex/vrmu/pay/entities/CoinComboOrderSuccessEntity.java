/*
 * Carries one CoinComboOrderSuccess on top of ResponseEntity's own fields; getData returns null
 * until a value is set.
 */
package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.pay.model.CoinComboOrderSuccess;

/**
 * 下单成功后的支付参数
 */
public class CoinComboOrderSuccessEntity extends ResponseEntity {

    private CoinComboOrderSuccess data;

    public CoinComboOrderSuccess getData() {
        return data;
    }

    public void setData(CoinComboOrderSuccess data) {
        this.data = data;
    }
}
