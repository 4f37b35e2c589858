/*
 * Holds one video's data as read from a detail response: title, description, cover, publish time,
 * type, programme, view count, seconds, several play addresses and a border effect address. Most
 * fields are boxed and stay null when unset. feeSetting and videoLayout are plain ints, so they
 * read 0 when unset. Each accessor only reads or writes its field; nothing is checked or
 * converted.
 */
package com.ralladex.vrmu.video.model;

import java.io.Serializable;

/**
 * The video part of a video detail: texts, the play URLs per quality, the fee setting and the
 * layout. Kept inside VideoDetail, so it is Serializable too.
 */
public class VideoInfo implements Serializable {
    private Long id;
    private String title;
    private String describes;
    private String cover;
    private String publishTime;
    //类型
    private Integer type;
    //收费设置：1 需要VIP
    private int feeSetting;
    //视频布局：2 全屏播放
    private int videoLayout;
    private Long programId;
    private Long views;
    private Integer timeSecond;
    //标清、高清、超清播放地址
    private String videoUrl;
    private String videoUrlS;
    private String videoUrlHq;
    private String videoUrlSq;
    private String borderEffectUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(int feeSetting) {
        this.feeSetting = feeSetting;
    }

    public int getVideoLayout() {
        return videoLayout;
    }

    public void setVideoLayout(int videoLayout) {
        this.videoLayout = videoLayout;
    }

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public Integer getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(Integer timeSecond) {
        this.timeSecond = timeSecond;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrlS() {
        return videoUrlS;
    }

    public void setVideoUrlS(String videoUrlS) {
        this.videoUrlS = videoUrlS;
    }

    public String getVideoUrlHq() {
        return videoUrlHq;
    }

    public void setVideoUrlHq(String videoUrlHq) {
        this.videoUrlHq = videoUrlHq;
    }

    public String getVideoUrlSq() {
        return videoUrlSq;
    }

    public void setVideoUrlSq(String videoUrlSq) {
        this.videoUrlSq = videoUrlSq;
    }

    public String getBorderEffectUrl() {
        return borderEffectUrl;
    }

    public void setBorderEffectUrl(String borderEffectUrl) {
        this.borderEffectUrl = borderEffectUrl;
    }
}
