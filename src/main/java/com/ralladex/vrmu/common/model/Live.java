/*
 * Serializable data bean for one live item, holding scheduling, pricing, counters, playback flags
 * and a stream address, all behind plain getters and setters with no checks or conversions.
 */
package com.ralladex.vrmu.common.model;

import java.io.Serializable;

public class Live implements Serializable {

    /**
     * tag and artists are single Strings, not lists, and are stored as given.
     */
    private String tag;
    private String artists;
    /**
     * isFavorite, programId, classifyId, recordStatus, duration, feeSetting and fee start at 0, so
     * their getters return 0 rather than null until a setter replaces them.
     */
    private Long isFavorite = 0L;
    /**
     * id has no initializer and stays null until set, unlike programId.
     */
    private Long id;
    private String title;
    private String cover;
    private Long programId = 0L;
    private Integer classifyId = 0;
    private Integer recordStatus = 0;
    /**
     * Plan start and end times are raw strings that nothing here parses or compares, so their
     * format is whatever the caller supplies.
     */
    private String planStartTime;
    private String planEndTime;
    private Integer duration = 0;
    private Integer feeSetting = 0;
    private Integer fee = 0;
    /**
     * The Integer fields from here through videoViews have no initializer and start as null, so
     * unboxing one to int before it is set throws a NullPointerException; check for null first.
     */
    private Integer isRecommend;
    private Integer isVr;
    private Integer isLiving;
    private Integer isPlayback;
    /**
     * These counters are stored as given; nothing here increments them or keeps them non-negative.
     */
    private Integer views;
    private Integer favorites;
    private Integer tickets;
    /**
     * groupId is a String, unlike the Long id and programId.
     */
    private String groupId;
    /**
     * videoFeeSetting and videoDuration are separate from feeSetting and duration above and are
     * never derived from them, so each pair must be set on its own.
     */
    private Integer videoFeeSetting;
    private Integer videoType;
    private Integer videoDuration;
    private Integer videoViews;
    /**
     * The stream address is stored as given, with no scheme or format check.
     */
    private String rtmpPullUrl;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    /**
     * The parameter is a boxed Long, so null is accepted and replaces the 0 default.
     */
    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Long getId() {
        return id;
    }

    /**
     * No uniqueness or sign check is made; any Long, including null, is stored.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(Integer feeSetting) {
        this.feeSetting = feeSetting;
    }

    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public Integer getIsVr() {
        return isVr;
    }

    public void setIsVr(Integer isVr) {
        this.isVr = isVr;
    }

    public Integer getIsLiving() {
        return isLiving;
    }

    public void setIsLiving(Integer isLiving) {
        this.isLiving = isLiving;
    }

    public Integer getIsPlayback() {
        return isPlayback;
    }

    public void setIsPlayback(Integer isPlayback) {
        this.isPlayback = isPlayback;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getFavorites() {
        return favorites;
    }

    public void setFavorites(Integer favorites) {
        this.favorites = favorites;
    }

    public Integer getTickets() {
        return tickets;
    }

    public void setTickets(Integer tickets) {
        this.tickets = tickets;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getVideoFeeSetting() {
        return videoFeeSetting;
    }

    public void setVideoFeeSetting(Integer videoFeeSetting) {
        this.videoFeeSetting = videoFeeSetting;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Integer getVideoViews() {
        return videoViews;
    }

    public void setVideoViews(Integer videoViews) {
        this.videoViews = videoViews;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }
}
