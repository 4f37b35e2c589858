/*
 * Decodes a video detail reply: the shared ResponseEntity fields plus one
 * LiveSingerVideoDetailModel in data, which is null when absent.
 */
package com.ralladex.vrmu.liveSinger.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideoDetailModel;

/**
 * Reply of video/dynamic/detail.
 */
public class LiveSingerVideoDetail extends ResponseEntity {

    private LiveSingerVideoDetailModel data;

    public LiveSingerVideoDetailModel getData() {
        return data;
    }
}
