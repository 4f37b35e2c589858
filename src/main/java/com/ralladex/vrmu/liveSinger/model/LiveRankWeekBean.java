/*
 * One weekly-ranking work as decoded from JSON, read-only. duration is kept as the received String
 * and is never parsed into a number.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One work of the weekly ranking.
 */
public class LiveRankWeekBean implements Serializable {

    private String cover;
    private String title;
    private String nickName;
    private String duration;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDuration() {
        return duration;
    }
}
