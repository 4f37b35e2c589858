/*
 * Holds one program as several screens receive it; getters and setters store and return values
 * unchanged, with no validation.
 */
package com.ralladex.vrmu.live.entities;

/**
 * A program (event): detail, favourites, artist page.
 */
public class ProgramsBean {
    private long id;
    private String title;
    private String cover;
    private String describes;
    /**
     * Kept as a String, not a boolean, so callers compare its text rather than testing truth.
     */
    private String isFavorite;
    /**
     * A long here, whereas RecordDetailBean keeps publishTime as a String, so the two values are
     * not interchangeable.
     */
    private long publishTime;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int recordNum;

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

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }
}
