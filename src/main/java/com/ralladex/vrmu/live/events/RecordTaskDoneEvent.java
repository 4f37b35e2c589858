/*
 * Holds one file path that is given at construction; the setter returns this, so a later change
 * can be chained.
 */
package com.ralladex.vrmu.live.events;

public class RecordTaskDoneEvent {

    public RecordTaskDoneEvent(String filePath) {
        this.filePath = filePath;
    }

    // 文件地址
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public RecordTaskDoneEvent setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }
}
