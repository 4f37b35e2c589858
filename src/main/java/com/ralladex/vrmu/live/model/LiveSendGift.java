package com.ralladex.vrmu.live.model;

/**
 * Reply of live/room/send-gift: the sender's coin balance after the gift.
 */
public class LiveSendGift {
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
