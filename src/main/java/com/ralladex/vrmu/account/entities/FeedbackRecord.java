/*
 * Response entity for a feedback submission; its only payload is a boolean data flag, read through
 * getData.
 */
package com.ralladex.vrmu.account.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

/**
 * desc:意见反馈记录
 */

public class FeedbackRecord extends ResponseEntity{

    /**
     * Has no setter here, so it keeps the Java default false unless something outside this class
     * writes it.
     */
    private boolean data;

    public boolean getData() {
        return data;
    }
}
