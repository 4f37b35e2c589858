/*
 * Immutable record of one purchase: the constructor fixes all four values and the getters only
 * read them. liveTime and total stay as the Strings given, with no parsing or formatting here.
 */
package com.ralladex.vrmu.account.entities;

/**
 * 我的购买：一条购买记录
 */
public class AccountBuyRecord {

    private String imageUrl;
    private String name;
    private String liveTime;
    private String total;

    public AccountBuyRecord(String imageUrl, String name, String liveTime, String total) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.liveTime = liveTime;
        this.total = total;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getTotal() {
        return total;
    }
}
