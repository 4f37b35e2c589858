/*
 * Carries the PaymentType list on top of ResponseEntity's own fields; getData returns null until a
 * list is set.
 */
package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.pay.model.PaymentType;

import java.util.List;

/**
 * 在线支付方式列表
 */
public class PaymentTypeEntity extends ResponseEntity {

    private List<PaymentType> data;

    public List<PaymentType> getData() {
        return data;
    }

    public void setData(List<PaymentType> data) {
        this.data = data;
    }
}
