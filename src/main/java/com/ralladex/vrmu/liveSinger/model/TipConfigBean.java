package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * One tip tier: the coins it costs and the hot score it adds.
 */
public class TipConfigBean implements Serializable {

    private int coin;
    private int score;
    private String title;
    private String imgUrl;
    private String focusImgUrl;

    public int getCoin() {
        return coin;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFocusImgUrl() {
        return focusImgUrl;
    }
}
