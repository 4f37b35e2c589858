/*
 * Response wrapper whose JSON "data" object maps to liveAnchorInfo; the nested type carries only
 * the anchor's name.
 */
package com.ralladex.vrmu.live.entities;

import com.google.gson.annotations.SerializedName;
import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * Reply of user/artist/getByAid: the anchor of a live room.
 */
public class LiveAnchorInfoEntity extends ResponseEntity {
    /**
     * Gson reads the JSON key data into this differently named field; it stays null if that key is
     * absent.
     */
    @SerializedName("data")
    private LiveAnchorInfo liveAnchorInfo;

    public LiveAnchorInfo getLiveAnchorInfo() {
        return liveAnchorInfo;
    }

    public static class LiveAnchorInfo {
        private String name;

        public String getName() {
            return name;
        }
    }
}
