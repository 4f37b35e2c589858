/*
 * A comment as a list shows it: author avatar and nickname, creation time as text, content, a
 * praise count and a praise marker.
 */
package com.ralladex.vrmu.common.model;

/**
 * A comment on a song, album, MV, video or live item.
 */
public class Comment {

    private long id;
    private String userAvatar;
    private String userNickName;
    private String createTime;
    private String content;
    private int praises;
    /**
     * Boxed Long, so it can be null when absent; the class stores it as given and attaches no
     * meaning to its value.
     */
    private Long isPraise;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPraises() {
        return praises;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public Long getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(Long isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Turns the int count into text for display, e.g. 12 becomes "12"; the result is never null
     * because praises is primitive and defaults to 0.
     */
    public String getPraisesString() {
        return String.valueOf(praises);
    }
}
