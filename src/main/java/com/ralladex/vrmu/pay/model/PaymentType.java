/*
 * Holds one payment option with payGroup, paySn, payName, payDesc and index, all read through
 * getters. The explicit no-argument constructor lets it be created empty.
 */
package com.ralladex.vrmu.pay.model;

/**
 * @desc 支付方式: payGroup is WEIXIN_PAY, ALI_PAY, ICBC_PAY, VRMU_PAY or PAY_PAL_PAY
 **/
public class PaymentType {

    private String payGroup;
    private String paySn;
    private String payName;
    private String payDesc;
    private int index;

    public PaymentType() {
    }

    public String getPayGroup() {
        return payGroup;
    }

    public String getPaySn() {
        return paySn;
    }

    public String getPayName() {
        return payName;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public int getIndex() {
        return index;
    }
}
