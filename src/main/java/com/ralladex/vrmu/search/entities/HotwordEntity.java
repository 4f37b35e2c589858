package com.ralladex.vrmu.search.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.search.model.SearchWord;

import java.util.List;

/**
 * Response wrapper whose payload is the hot search words; data stays null until set.
 */
public class HotwordEntity extends ResponseEntity {
    private List<SearchWord> data;

    public List<SearchWord> getData() {
        return data;
    }

    public void setData(List<SearchWord> data) {
        this.data = data;
    }
}
