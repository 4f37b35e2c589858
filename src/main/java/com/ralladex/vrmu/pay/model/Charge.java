/*
 * Holds a record's balance, creation time and description, with getters only, so this class offers
 * no way to change them.
 */
package com.ralladex.vrmu.pay.model;

/**
 * @desc 一条充值或消费记录
 **/
public class Charge {

    private int balance;
    private String createTime;
    private String description;

    public int getBalance() {
        return balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }
}
