/*
 * Response wrapper carrying the category list as Live entries in data; unlike the paged lists, it
 * has no pagination.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Live;
import java.util.List;

/**
 * Reply of the live category list.
 */
public class LiveClassifyListEntity extends ResponseEntity {
    private List<Live> data;

    public List<Live> getData() {
        return data;
    }

    public void setData(List<Live> data) {
        this.data = data;
    }

}
