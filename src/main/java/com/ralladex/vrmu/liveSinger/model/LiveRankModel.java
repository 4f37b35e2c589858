/*
 * Serializable container for three ranking lists: charm and hot lists of LiveRankBean and a week
 * list of LiveRankWeekBean. Each list is stored and returned by reference with no copying, and
 * stays null until set.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;
import java.util.List;

public class LiveRankModel implements Serializable {

    private List<LiveRankBean> charm;
    private List<LiveRankBean> hot;
    private List<LiveRankWeekBean> week;

    public List<LiveRankBean> getCharm() {
        return charm;
    }

    public void setCharm(List<LiveRankBean> charm) {
        this.charm = charm;
    }

    public List<LiveRankBean> getHot() {
        return hot;
    }

    public void setHot(List<LiveRankBean> hot) {
        this.hot = hot;
    }

    public List<LiveRankWeekBean> getWeek() {
        return week;
    }

    public void setWeek(List<LiveRankWeekBean> week) {
        this.week = week;
    }

}
