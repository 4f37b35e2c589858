package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One row of a singer ranking (hot or charm); type picks the row layout and is set by the client.
 */
public class LiveRankBean implements Serializable {

    private String userId;
    private String avatar;
    private String nickName;
    private long score;
    private int type;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public long getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
