package com.ralladex.vrmu.common.util.upload.entity;

/**
 * The upload server's answer for an uploaded file: its key and content hash.
 */
public class QNResponseEntity {

    private String hash;
    private String key;

    public String getHash() {
        return hash;
    }

    public String getKey() {
        return key;
    }
}
