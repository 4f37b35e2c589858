/*
 * One banner picture: a title, an image URL and a link URL, plus a resource type and resource id
 * that go together.
 */
package com.ralladex.vrmu.common.model;

/**
 * One banner picture.
 */
public class Banner {

    private Long id;
    private String title;
    private String imgUrl;
    private String linkUrl;
    /**
     * Boxed Integer, so a missing type reads as null, not 0; it pairs with resId below, which is
     * likewise null when absent.
     */
    private Integer resType;
    private Long resId;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Integer getResType() {
        return resType;
    }

    public void setResType(Integer resType) {
        this.resType = resType;
    }

    public Long getResId() {
        return resId;
    }

    public void setResId(Long resId) {
        this.resId = resId;
    }
}
