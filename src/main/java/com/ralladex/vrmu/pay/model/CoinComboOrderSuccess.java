/*
 * Holds the reply to a created order: orderNo, payData, and the appid, partnerid, prepayid,
 * package, noncestr, timestamp and sign values. All of them are strings with getters only.
 */
package com.ralladex.vrmu.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * @desc 下单成功: the order number to poll and the data the payment SDK takes
 **/
public class CoinComboOrderSuccess {

    private String orderNo;
    private String payData;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX and Gson's SerializedName maps it
     * to the JSON key package.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayData() {
        return payData;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
