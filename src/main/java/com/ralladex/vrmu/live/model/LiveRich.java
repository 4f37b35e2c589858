/*
 * One rich-list row as decoded from JSON. Besides the server fields it carries a client-side type
 * that picks the row layout, so the setters let list code build or relabel rows.
 */
package com.ralladex.vrmu.live.model;

/**
 * One row of the gift rich list; type is the row layout, set by the client.
 */
public class LiveRich {
    private String avatar;
    private String nickName;
    /**
     * Held as a long, so large coin totals do not overflow an int.
     */
    private long coin;
    private int vipType;
    private int level;
    private int sex;
    /**
     * Not part of the server data. It stays 0 until the client sets it.
     */
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
