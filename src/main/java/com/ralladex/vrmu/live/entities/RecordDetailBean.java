/*
 * Holds one live record with its text fields, view count, fee setting and video URLs; every setter
 * stores its value unchanged and every getter returns it.
 */
package com.ralladex.vrmu.live.entities;

/**
 * A live record as shown in notice and replay details.
 */
public class RecordDetailBean {
    private long id;
    private String title;
    private String cover;
    private String describes;
    /**
     * A boxed Long, so unlike id it can be null; assigning getProgramId() to a long while it is
     * null throws NullPointerException.
     */
    private Long programId;
    /**
     * Kept as text, unlike ProgramsBean.publishTime, which is a long.
     */
    private String publishTime;
    private int views;
    /**
     * A plain int code that reads 0 when never set.
     */
    private int feeSetting;
    /**
     * Three separate video URL fields kept side by side; each is independent and may be null when
     * never set, so a caller choosing one must check it first.
     */
    private String videoUrlS;
    private String videoUrlHq;
    private String videoUrlSq;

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

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(int feeSetting) {
        this.feeSetting = feeSetting;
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
}
