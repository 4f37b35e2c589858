/*
 * Serializable pair of a numeric user id and a coin count, set together by the only constructor
 * and changeable through setters; zero or negative coins are kept as given.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

public class LiveSingerTip implements Serializable {
    private long taUserId;
    private int coin;

    public LiveSingerTip(long taUserId, int coin) {
        this.taUserId = taUserId;
        this.coin = coin;
    }

    public long getTaUserId() {
        return taUserId;
    }

    public void setTaUserId(long taUserId) {
        this.taUserId = taUserId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
