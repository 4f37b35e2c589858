package com.ralladex.vrmu.allSinger.model;

import java.io.Serializable;

/**
 * One tile of the contest schedule.
 */
public class Schedule implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
