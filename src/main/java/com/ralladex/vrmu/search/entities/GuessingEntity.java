package com.ralladex.vrmu.search.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.search.model.Guessing;

import java.util.List;

/**
 * Response wrapper whose payload is the suggestions for a typed keyword; data stays null until set.
 */
public class GuessingEntity extends ResponseEntity {
    private List<Guessing> data;

    public List<Guessing> getData() {
        return data;
    }

    public void setData(List<Guessing> data) {
        this.data = data;
    }
}
