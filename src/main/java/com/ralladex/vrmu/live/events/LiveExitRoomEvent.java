/*
 * Carries a room id and an account coin count in a mutable holder; the constructor sets both
 * together, and the setters can change either one later.
 */
package com.ralladex.vrmu.live.events;

/**
 * 退出直播房间后的回调事件
 */

public class LiveExitRoomEvent {
    long roomId;
    int accountCoin;

    public LiveExitRoomEvent(long roomId, int accountCoin) {
        this.roomId = roomId;
        this.accountCoin = accountCoin;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getAccountCoin() {
        return accountCoin;
    }

    public void setAccountCoin(int accountCoin) {
        this.accountCoin = accountCoin;
    }
}
