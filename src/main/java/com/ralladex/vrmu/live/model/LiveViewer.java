/*
 * One viewer row for the room's viewer lists, decoded from JSON. The five-argument constructor
 * builds a viewer from known profile fields alone, leaving gift totals and talkStatus at zero and
 * false.
 */
package com.ralladex.vrmu.live.model;

import java.io.Serializable;

/**
 * A viewer of a live room (live/room/get-viewer, get-viewer-by-admin). talkStatus: true while the
 * viewer is muted, as in the room entry.
 */
public class LiveViewer implements Serializable {
    private long id;
    private String avatar;
    private String nickName;
    private int level;
    private int vipType;
    /**
     * sendGifts and sendCoins have getters only, so they come from the decoded JSON and stay 0 for
     * viewers built with the constructor.
     */
    private long sendGifts;
    private long sendCoins;
    private boolean talkStatus;

    public LiveViewer() {
    }

    /**
     * The id arrives boxed and is unboxed into a long. A null id therefore throws
     * NullPointerException here.
     */
    public LiveViewer(String avatar, Long id, int level, String nickName, int vipType) {
        this.avatar = avatar;
        this.id = id;
        this.level = level;
        this.nickName = nickName;
        this.vipType = vipType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getLevel() {
        return level;
    }

    public long getSendGifts() {
        return sendGifts;
    }

    public long getSendCoins() {
        return sendCoins;
    }

    public boolean isTalkStatus() {
        return talkStatus;
    }
}
