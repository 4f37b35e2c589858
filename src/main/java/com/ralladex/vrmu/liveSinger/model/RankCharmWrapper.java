/*
 * Wrapper, not Serializable, around one LiveRankBean list named liveRichs, set by the constructor
 * or the setter and held by reference.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.util.List;

public class RankCharmWrapper {

    private List<LiveRankBean> liveRichs;

    public RankCharmWrapper(List<LiveRankBean> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LiveRankBean> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LiveRankBean> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
