/*
 * Decodes the tipping reply: the shared ResponseEntity fields plus a LiveSingerTipBackModel in
 * data.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;

/**
 * Reply of video/dynamic/tip.
 */
public class LiveSingerTipBack extends ResponseEntity {

    private LiveSingerTipBackModel data;

    public LiveSingerTipBackModel getData() {
        return data;
    }
}
