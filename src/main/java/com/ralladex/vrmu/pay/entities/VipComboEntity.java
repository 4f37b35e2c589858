/*
 * Carries a list of VipCombo items beside ResponseEntity's fields; getData is null until a list
 * has been set.
 */
package com.ralladex.vrmu.pay.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.pay.model.VipCombo;

import java.util.List;

/**
 * VIP 套餐列表
 */
public class VipComboEntity extends ResponseEntity {

    private List<VipCombo> data;

    public List<VipCombo> getData() {
        return data;
    }

    public void setData(List<VipCombo> data) {
        this.data = data;
    }
}
