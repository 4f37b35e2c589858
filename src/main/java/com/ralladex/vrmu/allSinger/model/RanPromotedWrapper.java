/*
 * Mutable holder for a list of LivePromotedBean, set in the constructor or replaced through the
 * setter; the reference is stored as given.
 */
package com.ralladex.vrmu.allSinger.model;

import java.util.List;

public class RanPromotedWrapper {
    private List<LivePromotedBean> liveRichs;

    public RanPromotedWrapper(List<LivePromotedBean> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LivePromotedBean> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LivePromotedBean> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
