/*
 * Carries a playback detail response and turns it into items for a multi-layout list. DataBean
 * holds the record detail, program, payment and favourite values, VIP tip text and video list.
 * getMultiLayoutData wraps record, program and favorited into a SimpleInfo and the videos into a
 * RecommendVideoWrapper, returning them in that order.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.common.model.Program;

import java.util.ArrayList;
import java.util.List;

public class LivePlaybackDetailEntity extends ResponseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RecordDetailBean record;
        private Program program;
        /**
         * payed is only stored and returned; getMultiLayoutData does not use it.
         */
        private boolean payed;
        private List<VideosBean> videos;
        private String buyVIPTips;
        /**
         * favorited and isFavorite are independent fields; only the boolean one is passed on to
         * SimpleInfo.
         */
        private boolean favorited;
        private String isFavorite;

        public boolean isFavorited() {
            return favorited;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public String getBuyVIPTips() {
            return buyVIPTips;
        }

        public void setBuyVIPTips(String buyVIPTips) {
            this.buyVIPTips = buyVIPTips;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public boolean isPayed() {
            return payed;
        }

        public void setPayed(boolean payed) {
            this.payed = payed;
        }

        public Program getProgram() {
            return program;
        }

        public void setProgram(Program program) {
            this.program = program;
        }

        public RecordDetailBean getRecord() {
            return record;
        }

        public void setRecord(RecordDetailBean record) {
            this.record = record;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        /**
         * A SimpleInfo wrapping record always goes first, even when record is null. The video entry
         * is added only for a non-null, non-empty list, so the result holds one or two items.
         */
        public List<Object> getMultiLayoutData() {
            List<Object> list = new ArrayList<>();
            // For example, with record null, program set and favorited true, this item holds a
            // fresh RecordDetailBean, the given program and true.
            list.add(new SimpleInfo(record, program, favorited));
            // With three videos the result is SimpleInfo followed by a wrapper of those three;
            // with null or an empty list it stays SimpleInfo alone.
            if (videos != null && !videos.isEmpty()) {
                // The wrapper holds the same list object as videos, not a copy.
                RecommendVideoWrapper videoWrapper = new RecommendVideoWrapper(videos);
                list.add(videoWrapper);
            }
            return list;
        }

        /**
         * Wraps the recommended video list as one list item.
         */
        public static class RecommendVideoWrapper {
            private List<VideosBean> recommendList;

            public RecommendVideoWrapper(List<VideosBean> recommendList) {
                this.recommendList = recommendList;
            }

            public List<VideosBean> getRecommendList() {
                return recommendList;
            }

            public void setRecommendList(List<VideosBean> recommendList) {
                this.recommendList = recommendList;
            }
        }

        public static class SimpleInfo {
            private Program program;
            private RecordDetailBean record;
            private boolean favorited;

            public SimpleInfo(RecordDetailBean record, Program program, boolean favorited) {
                // A null record or program is replaced by a new empty object, so getRecord and
                // getProgram return non-null until a setter passes null.
                this.record = record == null ? new RecordDetailBean() : record;
                this.program = program == null ? new Program() : program;
                // favorited is copied by value; later changes to DataBean.favorited do not reach
                // this SimpleInfo.
                this.favorited = favorited;
            }

            public Program getProgram() {
                return program;
            }

            public void setProgram(Program program) {
                this.program = program;
            }

            public RecordDetailBean getRecord() {
                return record;
            }

            public void setRecord(RecordDetailBean record) {
                this.record = record;
            }

            public boolean isFavorited() {
                return favorited;
            }

            public void setFavorited(boolean favorited) {
                this.favorited = favorited;
            }
        }
    }
}
