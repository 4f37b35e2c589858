/*
 * Read-only holder for one dynamic post: the poster's avatar and nick name, the post title, the
 * cover image and a comment count, each exposed by a getter with no setter.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One dynamic post on a singer's page.
 */
public class LiveSingerHomePageDynamicBean implements Serializable {

    private String avatar;
    private String nickName;
    private String title;
    private String cover;
    /**
     * Kept as a plain int, so the count reads 0 when it is never set.
     */
    private int comments;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getComments() {
        return comments;
    }
}
