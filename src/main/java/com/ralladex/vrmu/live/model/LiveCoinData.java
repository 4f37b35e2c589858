/*
 * Wraps a list of LiveCoin items under a data field, with no null or empty checks.
 */
package com.ralladex.vrmu.live.model;

import java.io.Serializable;
import java.util.List;

public class LiveCoinData implements Serializable{

    private List<LiveCoin> data;

    public List<LiveCoin> getData() {
        return data;
    }

    public void setData(List<LiveCoin> data) {
        this.data = data;
    }

}
