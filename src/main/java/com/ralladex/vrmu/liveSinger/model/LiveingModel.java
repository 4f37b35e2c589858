/*
 * Serializable model of one program entry: identifiers, cover and title, schedule times as
 * strings, a stream pull URL, fee settings, counters and several int flags. Nearly every accessor
 * is a plain pass-through, with two exceptions. setUsers returns the object so calls can be
 * chained, and isLiving turns the int flag into a boolean. Fields never set stay null for strings
 * and 0 for numbers, so an empty model reports isLiving() as false.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

public class LiveingModel implements Serializable {
    private String artists;
    private int classifyId;
    private String cover;
    /**
     * Separate from videoDuration; each has its own accessor, and neither is derived from the
     * other.
     */
    private int duration;
    private int favorites;
    /**
     * fee and feeSetting are independent ints, and videoFeeSetting below is a third, separate
     * value; nothing here derives one from another.
     */
    private int fee;
    private int feeSetting;
    private String groupId;
    private String id;
    /**
     * Kept as a String, while the other is-prefixed flags are ints; compare it as text, not as a
     * number.
     */
    private String isFavorite;
    /**
     * Raw flag; isLiving() counts only the value 1 as live, so 0, 2 or any other value reads as
     * not live.
     */
    private int isLiving;
    private int isPlayback;
    private int isRecommend;
    private int isVr;
    /**
     * Schedule times are stored as unparsed strings; no format is checked here.
     */
    private String planEndTime;
    private String planStartTime;
    private String programId;
    private int recordStatus;
    /**
     * Stored as given with no validation; null until set.
     */
    private String rtmpPullUrl;
    private String subscript;
    private String tag;
    private int tickets;
    private String title;
    private int users;
    private int videoDuration;
    private int videoFeeSetting;
    private int videoType;
    /**
     * videoViews and views are separate counters; setting one leaves the other unchanged.
     */
    private int videoViews;
    private int views;

    public int getUsers() {
        return users;
    }

    /**
     * This is the only setter here that returns this, so model.setUsers(5).getUsers() yields 5 in
     * one chain.
     */
    public LiveingModel setUsers(int users) {
        this.users = users;
        return this;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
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

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returns the raw int, so a stored 2 stays 2, while isLiving() collapses it to a boolean.
     */
    public int getIsLiving() {
        return isLiving;
    }

    /**
     * True only for exactly 1; a stored 0 or an unset field gives false.
     */
    public boolean isLiving() {
        return isLiving == 1;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public int getIsPlayback() {
        return isPlayback;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getIsVr() {
        return isVr;
    }

    public void setIsVr(int isVr) {
        this.isVr = isVr;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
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

    public String getSubscript() {
        return subscript;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTickets() {
        return tickets;
    }

    public void setTickets(int tickets) {
        this.tickets = tickets;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoFeeSetting() {
        return videoFeeSetting;
    }

    public void setVideoFeeSetting(int videoFeeSetting) {
        this.videoFeeSetting = videoFeeSetting;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getVideoViews() {
        return videoViews;
    }

    public void setVideoViews(int videoViews) {
        this.videoViews = videoViews;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
