/*
 * Carries a payment result as a code, a message and an order number, readable through public
 * fields or the accessors.
 */
package com.ralladex.vrmu.icbcPay;

public class IcbcPayEvent {

    /**
     * The sole constructor always overwrites these empty-string defaults, so passing null leaves
     * the field null.
     */
    public String tranCode = "";
    public String tranMsg = "";
    public String orderNo = "";

    public IcbcPayEvent(String tranCode, String tranMsg, String orderNo) {
        this.tranCode = tranCode;
        this.tranMsg = tranMsg;
        this.orderNo = orderNo;
    }
    
    public String getTranCode() {
        return tranCode;
    }

    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }

    public String getTranMsg() {
        return tranMsg;
    }

    public void setTranMsg(String tranMsg) {
        this.tranMsg = tranMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
