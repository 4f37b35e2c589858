/*
 * A song as list screens use it, with ids that link it to its MV, singer and album, plus a file
 * URL, a fee setting, a duration and favourite state. Serializable so an instance can go through
 * Java serialization whole. Two accessors expose the favourite field: getIsFavorite returns the
 * raw Long, and isFavorite reduces it to yes or no. select is a plain boolean, false by default
 * and changed through setSelect.
 */
package com.ralladex.vrmu.common.model;

import java.io.Serializable;

/**
 * A song in lists (search, album, recommend, favourites).
 */
public class Music implements Serializable {

    private Long id;
    private String name;
    private String singer;
    private String cover;
    private String nameAfterLine;
    private String tag;
    private int index;
    /**
     * Boxed Integer, null when absent; this class attaches no meaning to its values.
     */
    private Integer isExclusive;
    private Long mvId;
    private Long singerId;
    private Long albumId;
    /**
     * Raw favourite marker; isFavorite below treats only a positive value as true, so null, 0 and
     * negative values all mean not a favourite.
     */
    private Long isFavorite;
    private Long favoriteId;
    private String fileUrl;
    private Integer feeSetting;
    private Integer duration;
    /**
     * Defaults to false.
     */
    private boolean select;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNameAfterLine() {
        return nameAfterLine;
    }

    public void setNameAfterLine(String nameAfterLine) {
        this.nameAfterLine = nameAfterLine;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Integer getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(Integer isExclusive) {
        this.isExclusive = isExclusive;
    }

    public Long getMvId() {
        return mvId;
    }

    public void setMvId(Long mvId) {
        this.mvId = mvId;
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

    /**
     * Returns the raw Long, which may be null; use isFavorite when a boolean is needed.
     */
    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(Long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(Integer feeSetting) {
        this.feeSetting = feeSetting;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * isFavorite holds the favourite record's id; 0 (or none) means not a favourite.
     */
    public boolean isFavorite() {
        // The null check runs first so that a null value is never unboxed; e.g. 57 gives true,
        // while 0 or null gives false.
        return isFavorite != null && isFavorite > 0;
    }
}
