/*
 * Wraps a list of LiveRich items under a data field, with no null or empty checks.
 */
package com.ralladex.vrmu.live.model;

import java.io.Serializable;
import java.util.List;

public class LiveRichData implements Serializable{

    private List<LiveRich> data;

    public List<LiveRich> getData() {
        return data;
    }

    public void setData(List<LiveRich> data) {
        this.data = data;
    }
}
