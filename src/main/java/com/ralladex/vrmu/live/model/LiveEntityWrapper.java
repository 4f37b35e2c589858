/*
 * Extends the shared response entity with one LiveEntity that Gson reads from the JSON key data;
 * setData returns this for chaining.
 */
package com.ralladex.vrmu.live.model;

import com.google.gson.annotations.SerializedName;
import com.ralladex.vrmu.common.entities.ResponseEntity;

public class LiveEntityWrapper extends ResponseEntity {

    @SerializedName("data")
    private LiveEntity data;

    public LiveEntity getData() {
        return data;
    }

    public LiveEntityWrapper setData(LiveEntity data) {
        this.data = data;
        return this;
    }
}
