/*
 * Holds one live entry's fields, such as title, cover, planned times, fee values, counters,
 * several is-prefixed int fields and an RTMP pull URL, with a plain getter and setter for each. No
 * method validates, converts or derives anything: every setter stores its argument as given and
 * every getter returns the stored field.
 */
package com.ralladex.vrmu.live.entities;

public class LiveEntity {
    /**
     * The id is a long while programId and classifyId are ints, so assigning id to either of them
     * needs a narrowing cast.
     */
    private long id;
    private String title;
    private String cover;
    private int programId;
    private int classifyId;
    private int recordStatus;
    /**
     * Start and end times are kept as raw strings; nothing here parses or compares them, so their
     * format is whatever the setter received.
     */
    private String planStartTime;
    private String planEndTime;
    /**
     * Duration is a bare int with no unit conversion in this class.
     */
    private int duration;
    /**
     * feeSetting and fee are two separate ints; setting one never touches the other.
     */
    private int feeSetting;
    private int fee;
    /**
     * The is-prefixed fields are ints, not booleans, and any int is accepted, so callers compare
     * them by value.
     */
    private int isRecommend;
    private int isVr;
    private int isLiving;
    private int isPlayback;
    /**
     * Counters default to 0 until a setter runs, and int limits them to at most 2147483647.
     */
    private int views;
    private int favorites;
    private int tickets;
    /**
     * Unset String fields such as groupId stay null, as getters return the field without
     * substituting a default.
     */
    private String groupId;
    private int videoFeeSetting; // 视频缴费设置
    private int videoType; // 录播视频类型
    private int videoDuration; // 录播视频时长
    private int videoViews; // 视频观看人数
    /**
     * artists is one String, not a list, unlike the artist list in the foreshow detail entity.
     */
    private String artists;
    /**
     * isFavorite here is an int, while the detail entities keep a String field of the same name.
     */
    private int isFavorite;
    /**
     * rtmpPullUrl is stored and returned unchanged; nothing here checks its scheme.
     */
    private String rtmpPullUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(int feeSetting) {
        this.feeSetting = feeSetting;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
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

    public int getIsLiving() {
        return isLiving;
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

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public int getTickets() {
        return tickets;
    }

    public void setTickets(int tickets) {
        this.tickets = tickets;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoViews() {
        return videoViews;
    }

    public void setVideoViews(int videoViews) {
        this.videoViews = videoViews;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }
}
