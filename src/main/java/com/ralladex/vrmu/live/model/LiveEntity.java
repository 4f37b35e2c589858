/*
 * Describes one live room or video as a plain mutable bean: its fields cover identity, scheduling,
 * fees, status flags, counters, artists and a pull address, each reached through a getter and
 * setter pair. LiveEntityWrapper holds one of these as its data, and LivePlaybackDetail and
 * LiveProgramDetail each hold a list of them as videos. No field is derived from another, and
 * nothing here converts, validates or defaults a value; Strings read null and numbers read zero
 * until they are set.
 */
package com.ralladex.vrmu.live.model;

/**
 * 直播间信息描述类
 */
public class LiveEntity {

    /**
     * The id is a long here, while LiveRoomEntry keeps its id as a String, so moving an id between
     * the two needs parsing or formatting.
     */
    private long id;
    private String title;
    private String groupId;
    private long programId;
    private int classifyId;
    private String cover;
    private int recordStatus;
    private int duration;
    /**
     * The planned times are plain Strings that are never parsed here, while LiveRoomEntry stores
     * fields of the same name as long values; code that copies between them must convert.
     */
    private String planStartTime;
    private String planEndTime;
    /**
     * The fee setting and the fee amount are independent ints; nothing ties the amount to the
     * setting or rejects a negative value.
     */
    private int feeSetting;
    private int fee;
    /**
     * These is-prefixed flags, and isFavorite below, are ints rather than booleans, and no setter
     * limits their range, so this class does not define which values mean yes.
     */
    private int isRecommend;
    private int isVr;
    private int isLiving;
    private int isPlayback;
    private int views;
    private int favorites;

    private int tickets;
    private int videoFeeSetting;
    private int videoType;
    /**
     * videoDuration and videoViews are kept apart from duration and views, and no getter falls
     * back from one pair to the other.
     */
    private int videoDuration;
    private int videoViews;
    /**
     * Artists is a single String here, unlike the ArtistsBean list in LiveProgramDetail.
     */
    private String artists;
    private int isFavorite;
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

    public long getProgramId() {
        return programId;
    }

    public void setProgramId(long programId) {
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
