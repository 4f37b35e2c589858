/*
 * Decodes the coin-receiving ranking reply as the shared ResponseEntity fields plus a list of
 * LiveCoin rows in data.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveCoin;
import java.util.List;

/**
 * Reply of live/rank/receive-coin.
 */
public class LiveCoinListEntity extends ResponseEntity {

    private List<LiveCoin> data;

    public List<LiveCoin> getData() {
        return data;
    }
}
