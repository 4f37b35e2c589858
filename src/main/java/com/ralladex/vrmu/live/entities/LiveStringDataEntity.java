/*
 * Response holder whose data key is read as one raw String; setData returns this so calls can
 * chain.
 */
package com.ralladex.vrmu.live.entities;

import com.google.gson.annotations.SerializedName;
import com.ralladex.vrmu.common.entities.ResponseEntity;

public class LiveStringDataEntity extends ResponseEntity {
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public LiveStringDataEntity setData(String data) {
        this.data = data;
        return this;
    }
}
