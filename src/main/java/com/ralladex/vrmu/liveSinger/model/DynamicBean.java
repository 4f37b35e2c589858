/*
 * Holds one short video's fields as decoded from JSON for the detail page. Descriptive fields such
 * as the title, cover, file URL, author and publish time are read-only. The follow and praise
 * flags, the tip coins, the hot score and the received coins have setters, so the page can update
 * them after user actions or from other data without reloading. It is Serializable, so the bean
 * can be passed between screens.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * The short video shown on the detail page; the counters are copied in from DynamicUserExtBean.
 */
public class DynamicBean implements Serializable {

    /**
     * The ids stay Strings exactly as decoded; they are never parsed to numbers.
     */
    private String id;
    private String userId;
    private String title;
    private String cover;
    private String fileUrl;
    private String avatar;
    private String nickName;
    /**
     * Kept as a long, as received; the bean does no formatting of it.
     */
    private long publishTime;
    private int views;
    /**
     * An int flag; the meaning of its values is set by the server and the UI code that reads it.
     */
    private int isFollow;
    private int isPraises;
    /**
     * The counters below are plain ints and are overwritten as a whole by their setters. The bean
     * does no arithmetic on them.
     */
    private int tipCoins;
    private int dynamicHotScore;
    private int dynamicReceivedCoins;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getViews() {
        return views;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsPraises() {
        return isPraises;
    }

    public void setIsPraises(int isPraises) {
        this.isPraises = isPraises;
    }

    public int getTipCoins() {
        return tipCoins;
    }

    public void setTipCoins(int tipCoins) {
        this.tipCoins = tipCoins;
    }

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
