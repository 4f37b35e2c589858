/*
 * Serializable pair of int counters for a dynamic, a hot score and received coins, both 0 until
 * set; LiveSingerVideoDetailModel.getDynamic copies both into its DynamicBean.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

public class DynamicUserExtBean implements Serializable {

    private int dynamicHotScore;//当前点赞数
    private int dynamicReceivedCoins;//获取金币

    public int getDynamicHotScore() {
        return dynamicHotScore;
    }

    public void setDynamicHotScore(int dynamicHotScore) {
        this.dynamicHotScore = dynamicHotScore;
    }

    public int getDynamicReceivedCoins() {
        return dynamicReceivedCoins;
    }

    public void setDynamicReceivedCoins(int dynamicReceivedCoins) {
        this.dynamicReceivedCoins = dynamicReceivedCoins;
    }
}
