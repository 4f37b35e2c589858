/*
 * A quick-entry cell: a resource type, a text sub-type, an icon URL, an image URL and a title.
 */
package com.ralladex.vrmu.common.model;

/**
 * A quick-entry (function) cell.
 */
public class FunIndicator {

    /**
     * Boxed, so a missing type stays null; note that subType below is a String, not a number.
     */
    private Integer resType;
    private String subType;
    private String iconUrl;
    private String imgUrl;
    private String title;

    public Integer getResType() {
        return resType;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
