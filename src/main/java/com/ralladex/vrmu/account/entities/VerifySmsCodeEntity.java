/*
 * Response entity for SMS code verification that carries a single boolean data result.
 */
package com.ralladex.vrmu.account.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

public class VerifySmsCodeEntity extends ResponseEntity{

    private boolean data;

    public boolean isData() {
        return data;
    }

}
