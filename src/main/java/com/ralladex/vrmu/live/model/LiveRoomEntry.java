/*
 * Holds what the client receives on entering a live room: ids, pricing, join and VR flags, three
 * status booleans, schedule times, a pull address, tips, counters and a layout value. Most setters
 * return void, but the setters for the user count, coins and user id return this for chaining.
 */
package com.ralladex.vrmu.live.model;

import java.io.Serializable;

/**
 * 进入直播间条目
 */

public class LiveRoomEntry implements Serializable {

    private String cover;
    private int fee;
    private int feeSetting;
    private String groupId;
    /**
     * The id is a String here, while LiveEntity and LiveExitRoomEvent keep room ids as long, so
     * passing an id between them needs parsing.
     */
    private String id;
    private int isJoin;
    private int isVr;
    /**
     * The talk, group talk and manager statuses are separate booleans that stay false until set;
     * nothing here combines them.
     */
    private boolean talkStatus;
    private boolean groupTalkStatus;
    private boolean managerStatus;
    /**
     * The schedule times are longs here but Strings in LiveEntity, and neither class converts
     * between them.
     */
    private long planEndTime;
    private long planStartTime;
    private int recordStatus;
    private String rtmpPullUrl;
    private String systemTips;
    private String title;
    private int views;
    /**
     * videoLayout takes any int; no layout values are defined here.
     */
    private int videoLayout;
    /**
     * Coins are held as a String, while LiveExitRoomEvent reports an account coin count as an int,
     * so any arithmetic needs parsing first.
     */
    private String coins;
    private int users;
    private String userId;// 用户Id

    /**
     * Setters that return this allow calls such as setUsers(3).setCoins(c).setUserId(u); a void
     * setter such as setViews ends a chain.
     */
    public LiveRoomEntry setUsers(int users) {
        this.users = users;
        return this;
    }

    public int getUsers() {
        return users;
    }

    public String getCoins() {
        return coins;
    }

    public LiveRoomEntry setCoins(String coins) {
        this.coins = coins;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public LiveRoomEntry setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getVideoLayout() {
        return videoLayout;
    }

    public void setVideoLayout(int videoLayout) {
        this.videoLayout = videoLayout;
    }

    public boolean isManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(boolean managerStatus) {
        this.managerStatus = managerStatus;
    }

    public boolean isGroupTalkStatus() {
        return groupTalkStatus;
    }

    public void setGroupTalkStatus(boolean groupTalkStatus) {
        this.groupTalkStatus = groupTalkStatus;
    }

    public boolean isTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(boolean talkStatus) {
        this.talkStatus = talkStatus;
    }

    public String getSystemTips() {
        return systemTips;
    }

    public void setSystemTips(String systemTips) {
        this.systemTips = systemTips;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(int feeSetting) {
        this.feeSetting = feeSetting;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getIsVr() {
        return isVr;
    }

    public void setIsVr(int isVr) {
        this.isVr = isVr;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

}
