/*
 * The result of an upload; only the uploaded file's url is kept.
 */
package com.ralladex.vrmu.common.model;

/**
 * An uploaded file.
 */
public class Upload {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
