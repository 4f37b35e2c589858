/*
 * Carries one song's metadata as plain fields. The numbers are boxed so a value the server left
 * out stays null. getDuration and getFeeSetting unbox to int and turn null into 0, while every
 * other getter returns its field as stored, null included. The class is Serializable, so any field
 * added must be a serializable type too.
 */
package com.ralladex.vrmu.music.model;

import java.io.Serializable;

/**
 * Song detail from music/detail: the song, its play URLs per quality and its fee setting. It is
 * converted to MusicPlay field by field, and kept with a song download row.
 */
public class MusicDetail implements Serializable {
    /**
     * Boxed ids: null means the value was not given, not that the id is 0.
     */
    private Long id;
    private String name;
    private String singer;
    private Long singerId;
    private Long albumId;
    private String cover;
    private Integer duration;
    private Integer comments;
    private Long mvId;
    /**
     * The favourite record id when liked, 0 otherwise.
     */
    private Long isFavorite = 0L;
    /**
     * Comma flags for standard, HQ and SQ, e.g. "1,1,0".
     */
    private String supportFormat;
    private String fileUrl;
    private String fileUrlHq;
    private String fileUrlSq;
    /**
     * 1 for a song that needs VIP.
     */
    private Integer feeSetting;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public Long getSingerId() {
        return singerId;
    }

    public void setSingerId(Long singerId) {
        this.singerId = singerId;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Turns a missing duration into 0 instead of letting auto-unboxing a null Integer throw; e.g.
     * null gives 0 and 215 gives 215.
     */
    public int getDuration() {
        return duration == null ? 0 : duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * Returns the boxed value, so unlike getDuration it can be null, and assigning it to an int
     * throws when comments were not set.
     */
    public Integer getComments() {
        return comments;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public Long getMvId() {
        return mvId;
    }

    public void setMvId(Long mvId) {
        this.mvId = mvId;
    }

    /**
     * Starts at 0L, so a fresh object reads as not liked, but setIsFavorite(null) can still leave
     * it null.
     */
    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getSupportFormat() {
        return supportFormat;
    }

    public void setSupportFormat(String supportFormat) {
        this.supportFormat = supportFormat;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrlHq() {
        return fileUrlHq;
    }

    public void setFileUrlHq(String fileUrlHq) {
        this.fileUrlHq = fileUrlHq;
    }

    public String getFileUrlSq() {
        return fileUrlSq;
    }

    public void setFileUrlSq(String fileUrlSq) {
        this.fileUrlSq = fileUrlSq;
    }

    /**
     * Same null-to-0 rule as getDuration, so an unset fee setting reads as 0, which is not the VIP
     * value 1.
     */
    public int getFeeSetting() {
        return feeSetting == null ? 0 : feeSetting;
    }

    public void setFeeSetting(Integer feeSetting) {
        this.feeSetting = feeSetting;
    }

}
