package com.ralladex.vrmu.music.model;

import java.io.Serializable;

/**
 * The song the player holds: what the server tells of it (converted from MusicDetail or Music),
 * plus the local file path, the chosen quality and the lyric once loaded. type tells whether it
 * plays online or from a download.
 */
public class MusicPlay implements Serializable {

    public enum Type {
        ONLINE, DOWNLOAD
    }

    private Type type;
    private Long id;
    private String name;
    private String singer;
    private Long singerId;
    private Long albumId;
    private String cover;
    private int duration;
    private int comments;
    private Long mvId;
    private Long isFavorite = 0L;
    private String supportFormat;
    private String fileUrl;
    private String fileUrlHq;
    private String fileUrlSq;
    private int currQuility;
    private String path;
    private String lyric;

    public MusicPlay() {
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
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

    public String getSinger() {
        return singer;
    }

    public Long getSingerId() {
        return singerId;
    }

    public Long getAlbumId() {
        return albumId;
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

    public int getComments() {
        return comments;
    }

    public Long getMvId() {
        return mvId;
    }

    /**
     * isFavorite holds the favourite record's id; 0 (or none) means not a favourite.
     */
    public boolean isFavorite() {
        return isFavorite != null && isFavorite > 0;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setUnFavorite() {
        this.isFavorite = 0L;
    }

    /**
     * Comma-separated flags for standard, HQ and SQ, e.g. "1,0,1".
     */
    public String getSupportFormat() {
        return supportFormat;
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

    public String getFileUrlSq() {
        return fileUrlSq;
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

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }
}
