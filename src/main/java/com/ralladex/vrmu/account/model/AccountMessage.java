/*
 * Plain message bean. title, content and createTime have setters, while read and the link and
 * resource fields only have getters, so nothing in this class assigns them.
 */
package com.ralladex.vrmu.account.model;

/**
 * 用户消息：linkType 为 1 时打开 linkUrl，否则按 resType/resId 跳转
 */
public class AccountMessage {

    private String title;
    private String content;
    private long createTime;
    private boolean read;
    private int linkType;
    private String linkUrl;
    /**
     * resType and resId are wrappers and may be null; unboxing them without a null check throws
     * NullPointerException.
     */
    private Integer resType;
    private Long resId;

    public AccountMessage() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isRead() {
        return read;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getResType() {
        return resType;
    }

    public Long getResId() {
        return resId;
    }
}
