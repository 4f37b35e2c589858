/*
 * Serializable row for a follow-recommendation entry. It holds the ids of the entry, the current
 * user and the recommended user, that user's name, artist name and avatar, and two int flags for
 * follow state. It has only plain getters and setters, so every field stays null or 0 until
 * something sets it, and no value is checked.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

public class LiveFollowPageModel implements Serializable {

    /**
     * 关注推荐入口的主键id
     */
    private String id;
    /**
     * 当前用户的用户id
     */
    private String userId;
    /**
     * 被推荐关注的用户id
     */
    private String taUserId;
    /**
     * 被推荐关注的用户昵称
     */
    private Object nickName;
    /**
     * 被推荐关注的用户藝名
     */
    private String taArtistName;
    /**
     * 被推荐关注的用户头像
     */
    private String taAvatar;
    /**
     * Typed as Object, like nickName, so whatever value is set is held without conversion. Callers
     * must check its runtime type before treating it as text; the taAvatar field above is a
     * String.
     */
    private Object avatar;
    /**
     * 0没有关注，1已关注
     */
    private int isFollow;
    /**
     * 1互相关注
     */
    private int isFollowMe;
    /**
     * Plain string with no default, so it stays null unless set.
     */
    private String taRecordId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaUserId() {
        return taUserId;
    }

    public void setTaUserId(String taUserId) {
        this.taUserId = taUserId;
    }

    /**
     * Returns Object, not String, so a caller that needs text must cast or convert it.
     */
    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public String getTaArtistName() {
        return taArtistName;
    }

    public void setTaArtistName(String taArtistName) {
        this.taArtistName = taArtistName;
    }

    public String getTaAvatar() {
        return taAvatar;
    }

    public void setTaAvatar(String taAvatar) {
        this.taAvatar = taAvatar;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns 0 when never set, which matches the not-following value.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Returns 0 when never set; only the value 1 is given a meaning.
     */
    public int getIsFollowMe() {
        return isFollowMe;
    }

    public void setIsFollowMe(int isFollowMe) {
        this.isFollowMe = isFollowMe;
    }

    public String getTaRecordId() {
        return taRecordId;
    }

    public void setTaRecordId(String taRecordId) {
        this.taRecordId = taRecordId;
    }
}
