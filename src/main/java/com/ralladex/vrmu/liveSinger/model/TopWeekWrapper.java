/*
 * Wrapper, not Serializable, around one LiveRankWeekBean list, set by the constructor or the
 * setter and held by reference, not copied.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.util.List;

public class TopWeekWrapper {

    private List<LiveRankWeekBean> liveRichs;

    public TopWeekWrapper(List<LiveRankWeekBean> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LiveRankWeekBean> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LiveRankWeekBean> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
