/*
 * The two-field body sent to post a system announcement into a live record.
 */
package com.ralladex.vrmu.live.model;

/**
 * Request body of live/room/send-sys-msg.
 */
public class LiveSendAnnouncement {
    /**
     * The live record that receives the announcement.
     */
    private long recordId;
    private String content;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
