/*
 * Collects the fields of an order request: comboId, payType, payGroup, source, clientType and
 * clientVersion. Only payGroup and source can be read back, and the other four fields have setters
 * only. comboId stays 0 until it is set.
 */
package com.ralladex.vrmu.pay.model;

/**
 * @desc 创建哇币/VIP 套餐订单的请求体
 **/
public class CoinComboOrderCreate {

    private int comboId;
    private String payType;
    private String payGroup;
    private String source;
    private String clientType;
    private String clientVersion;

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayGroup() {
        return payGroup;
    }

    public void setPayGroup(String payGroup) {
        this.payGroup = payGroup;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
}
