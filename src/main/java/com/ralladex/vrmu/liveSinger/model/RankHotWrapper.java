/*
 * Wrapper, not Serializable, around one LiveRankBean list, set by the constructor or the setter
 * and held by reference, not copied.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.util.List;

public class RankHotWrapper {

    private List<LiveRankBean> liveRichs;

    public RankHotWrapper(List<LiveRankBean> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LiveRankBean> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LiveRankBean> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
