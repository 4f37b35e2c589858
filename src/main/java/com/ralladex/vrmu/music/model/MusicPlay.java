package com.ralladex.vrmu.music.model;

import java.io.Serializable;

/**
 * The song the player holds: what to show, where to play it from and in which quality. Converted
 * from Music and MusicDetail field by field.
 */
public class MusicPlay implements Serializable {

    public enum Type {
        ONLINE, DOWNLOAD
    }

    private Long id;
    private String name;
    private String singer;
    private Long singerId;
    private Long albumId;
    private String cover;
    private int duration;
    private int comments;
    private Long mvId;
    /**
     * The favourite record id when liked, 0 otherwise.
     */
    private Long isFavorite = 0L;
    /**
     * Comma flags for standard, HQ and SQ, e.g. "1,1,0".
     */
    private String supportFormat;
    /**
     * The quality being played: 0 standard, 1 HQ, 2 SQ.
     */
    private int currQuility;
    /**
     * What the player opens: a local file or a stream URL.
     */
    private String path;
    private String fileUrl;
    private String fileUrlHq;
    private String fileUrlSq;
    private String lyric;
    /**
     * ONLINE songs fetch their play URL before playing; DOWNLOAD songs already have it.
     */
    private Type type = Type.ONLINE;

    public MusicPlay() {
    }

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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public Long getMvId() {
        return mvId;
    }

    public void setMvId(Long mvId) {
        this.mvId = mvId;
    }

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

    public int getCurrQuility() {
        return currQuility;
    }

    public void setCurrQuility(int currQuility) {
        this.currQuility = currQuility;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isFavorite() {
        return isFavorite != null && isFavorite > 0;
    }

    /**
     * Sets the value isFavorite() treats as not favourite.
     */
    public void setUnFavorite() {
        isFavorite = 0L;
    }
}
