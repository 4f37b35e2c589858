/*
 * Serializable carrier for one bank payment request: a verifying certificate, a signature, the raw
 * transaction text and a second form of that text. Each is exposed through a plain getter and
 * setter. Serializable lets an instance be passed as an Intent or Bundle extra.
 */
package com.ralladex.vrmu.icbcPay;

import java.io.Serializable;

/**
 *  工行支付
 */
public class IcbcPay implements Serializable {

    private String certs; // 接收报文验签证书
    private String signMsg; // 交易报文签名
    private String tranData;   // 交易原文
    private String tranDataBase64;  // 交易原文报文

    public String getTranData() {
        return tranData;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }

    public String getTranDataBase64() {
        return tranDataBase64;
    }

    public void setTranDataBase64(String tranDataBase64) {
        this.tranDataBase64 = tranDataBase64;
    }

    public String getSignMsg() {
        return signMsg;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public String getCerts() {
        return certs;
    }

    public void setCerts(String certs) {
        this.certs = certs;
    }
}
