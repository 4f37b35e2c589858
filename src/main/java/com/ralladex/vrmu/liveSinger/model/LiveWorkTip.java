/*
 * Serializable pair of a dynamic id and a coin count, both set by the only constructor and
 * changeable through setters; values are kept as given, unchecked.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

public class LiveWorkTip implements Serializable {

    private long dynamicId;
    private int coin;

    public LiveWorkTip(long dynamicId, int coin) {
        this.dynamicId = dynamicId;
        this.coin = coin;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
