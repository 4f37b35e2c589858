/*
 * Decodes a singer home page reply: the shared ResponseEntity fields plus a single
 * LiveSingerHomePageModel in data, which is null when absent.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageModel;

/**
 * Reply of video/dynamic/homePage.
 */
public class LiveSingerHomePageEntities extends ResponseEntity {

    private LiveSingerHomePageModel data;

    public LiveSingerHomePageModel getData() {
        return data;
    }
}
