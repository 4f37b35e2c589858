package com.ralladex.vrmu.live.model;

/**
 * An "anchor started a live show" notice from the IM group system; the app keeps a JSON list of
 * them in preferences and marks them read.
 */
public class AnchorStartedLiveEntity {

    private DataBean data;
    private boolean read;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public static class DataBean {

        private String recordId;
        private String title;
        private String cover;
        private String content;
        private long createTime;

        public String getRecordId() {
            return recordId;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
