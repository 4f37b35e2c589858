/*
 * Wrapper, not Serializable, around one LiveRich list, set by the constructor or the setter and
 * held by reference, not copied.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.ralladex.vrmu.live.model.LiveRich;

import java.util.List;

public class RanWrapper {

    private List<LiveRich> liveRichs;

    public RanWrapper(List<LiveRich> liveRichs) {
        this.liveRichs = liveRichs;
    }

    public List<LiveRich> getLiveRichs() {
        return liveRichs;
    }

    public void setLiveRichs(List<LiveRich> liveRichs) {
        this.liveRichs = liveRichs;
    }
}
