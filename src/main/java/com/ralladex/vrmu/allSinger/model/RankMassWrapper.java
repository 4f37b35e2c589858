/*
 * Mutable holder for a list of LiveMassBean, set by the constructor or the setter; the list
 * reference is kept as passed.
 */
package com.ralladex.vrmu.allSinger.model;

import java.util.List;

public class RankMassWrapper {
    private List<LiveMassBean> liveRichs;

    public RankMassWrapper(List<LiveMassBean> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LiveMassBean> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LiveMassBean> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
