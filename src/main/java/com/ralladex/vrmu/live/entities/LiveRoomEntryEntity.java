/*
 * Response holder whose data is a DataBean. That bean carries three boolean flags for manager,
 * group-talk and talk status, a systemTips string, and a RecordBean. The RecordBean holds cover,
 * title, ids, fee values, planned start and end times, status, view count, layout and an RTMP pull
 * URL. All members are plain fields with getters and setters; nothing here validates or derives a
 * value.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

public class LiveRoomEntryEntity extends ResponseEntity {

    private DataBean data;

    /**
     * Null until data is set. There is no fallback object, so check it before calling getRecord or
     * the other DataBean getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three status flags default to false, so a flag never set reads the same as an
         * explicit false.
         */
        private boolean managerStatus;
        private boolean groupTalkStatus;
        private RecordBean record;
        private boolean talkStatus;
        private String systemTips;

        public boolean isManagerStatus() {
            return managerStatus;
        }

        public void setManagerStatus(boolean managerStatus) {
            this.managerStatus = managerStatus;
        }

        public boolean isGroupTalkStatus() {
            return groupTalkStatus;
        }

        public void setGroupTalkStatus(boolean groupTalkStatus) {
            this.groupTalkStatus = groupTalkStatus;
        }

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public boolean isTalkStatus() {
            return talkStatus;
        }

        public void setTalkStatus(boolean talkStatus) {
            this.talkStatus = talkStatus;
        }

        public String getSystemTips() {
            return systemTips;
        }

        public void setSystemTips(String systemTips) {
            this.systemTips = systemTips;
        }

        public static class RecordBean {

            /**
             * coins is a String while fee and feeSetting are ints, so coins needs parsing before
             * any arithmetic with them.
             */
            private String coins;
            private String cover;
            private int fee;
            private int feeSetting;
            private String groupId;
            private String id;
            /**
             * isJoin and isVr are int flags rather than booleans. They read 0 when never set, and
             * nothing here restricts them to 0 or 1.
             */
            private int isJoin;
            private int isVr;
            /**
             * Planned times are longs stored as given; nothing here checks that start precedes
             * end.
             */
            private long planEndTime;
            private long planStartTime;
            /**
             * recordStatus and videoLayout are raw int codes. No constants for them appear here,
             * so their meanings come only from the data.
             */
            private int recordStatus;
            /**
             * The stream address is a plain String with no format check; it is null when unset.
             */
            private String rtmpPullUrl;
            private String title;
            private int videoLayout;
            /**
             * An int counter that reads 0 when never set.
             */
            private int views;
            private String userId;

            public String getCoins() {
                return coins;
            }

            /**
             * Only setCoins and setUserId return this; every other setter returns void. So
             * record.setCoins(c).setUserId(u) chains, but a chain must end at the first void
             * setter, such as setCover.
             */
            public RecordBean setCoins(String coins) {
                this.coins = coins;
                return this;
            }

            public String getUserId() {
                return userId;
            }

            public RecordBean setUserId(String userId) {
                this.userId = userId;
                return this;
            }

            public int getVideoLayout() {
                return videoLayout;
            }

            public void setVideoLayout(int videoLayout) {
                this.videoLayout = videoLayout;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public int getFeeSetting() {
                return feeSetting;
            }

            public void setFeeSetting(int feeSetting) {
                this.feeSetting = feeSetting;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsJoin() {
                return isJoin;
            }

            public void setIsJoin(int isJoin) {
                this.isJoin = isJoin;
            }

            public int getIsVr() {
                return isVr;
            }

            public void setIsVr(int isVr) {
                this.isVr = isVr;
            }

            public long getPlanEndTime() {
                return planEndTime;
            }

            public void setPlanEndTime(long planEndTime) {
                this.planEndTime = planEndTime;
            }

            public long getPlanStartTime() {
                return planStartTime;
            }

            public void setPlanStartTime(long planStartTime) {
                this.planStartTime = planStartTime;
            }

            public int getRecordStatus() {
                return recordStatus;
            }

            public void setRecordStatus(int recordStatus) {
                this.recordStatus = recordStatus;
            }

            public String getRtmpPullUrl() {
                return rtmpPullUrl;
            }

            public void setRtmpPullUrl(String rtmpPullUrl) {
                this.rtmpPullUrl = rtmpPullUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }
        }
    }
}
