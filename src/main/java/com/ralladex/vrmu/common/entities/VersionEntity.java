/*
 * Response of the upgrade check whose data field is typed as Version, so the envelope maps
 * straight into it.
 */
package com.ralladex.vrmu.common.entities;

import com.ralladex.vrmu.common.model.Version;

/**
 * Response of the upgrade check.
 */
public class VersionEntity extends ResponseEntity {

    private Version data;

    public Version getData() {
        return data;
    }

    public void setData(Version data) {
        this.data = data;
    }
}
