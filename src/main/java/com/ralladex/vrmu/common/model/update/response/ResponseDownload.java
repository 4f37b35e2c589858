package com.ralladex.vrmu.common.model.update.response;

import java.io.InputStream;

/**
 * The body of a file download: its stream and length (-1 when unknown).
 */
public class ResponseDownload {

    private InputStream inputStream;
    private long contentLength;

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
