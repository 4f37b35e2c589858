/*
 * Wrapper, not Serializable, around one LiveRankBean list, set by the constructor or the setter
 * and held by reference, not copied.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.util.List;

public class TopWrapper {

    private List<LiveRankBean> liveRichs;

    public TopWrapper(List<LiveRankBean> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LiveRankBean> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LiveRankBean> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
