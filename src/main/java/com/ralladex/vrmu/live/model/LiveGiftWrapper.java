/*
 * Wraps a list of LiveGift items that starts as an empty ArrayList, so getData is non-null until
 * setData replaces it.
 */
package com.ralladex.vrmu.live.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveGiftWrapper implements Serializable {

    private List<LiveGift> data = new ArrayList<>();

    public List<LiveGift> getData() {
        return data;
    }

    public void setData(List<LiveGift> data) {
        this.data = data;
    }


}
