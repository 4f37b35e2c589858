package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;

/**
 * Reply to a tip: the tipper's coin balance after it.
 */
public class LiveSingerTipBackModel implements Serializable {

    private int coin;

    public int getCoin() {
        return coin;
    }
}
