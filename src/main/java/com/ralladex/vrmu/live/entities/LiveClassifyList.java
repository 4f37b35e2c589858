/*
 * Response wrapper for a list of Live items whose getter never returns null.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Live;

import java.util.ArrayList;
import java.util.List;

public class LiveClassifyList extends ResponseEntity {

    private List<Live> data;

    public List<Live> getData() {
        // The empty fallback isn't stored, so adding to it doesn't change data.
        if (data == null) return new ArrayList<>();

        return data;
    }

    public void setData(List<Live> data) {
        this.data = data;
    }

}
