/*
 * Models a playback detail response whose data bean holds favourite and payment flags, a program,
 * a record and related videos, and turns them into rows for a mixed list. getMultiLayoutData
 * builds a SimpleInfo from record, program and favorited, which swaps null parts for new default
 * objects. It then adds a RecommendVideoWrapper only when videos has entries. Position 0 always
 * holds the info row, so the list has one or two entries.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.live.entities.RecordDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivePlaybackDetail implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both a boolean favorited and a String isFavorite are kept; only favorited feeds the info
         * row.
         */
        private boolean favorited;
        private String buyVIPTips;
        private String isFavorite;
        private boolean payed;
        private Program program;
        private RecordDetailBean record;
        private List<LiveEntity> videos;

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

        public List<LiveEntity> getVideos() {
            return videos;
        }

        public void setVideos(List<LiveEntity> videos) {
            this.videos = videos;
        }

        /**
         * Rows come in a fixed order: the info row (record, program, favourite) first, then one
         * wrapper holding all videos. Example: with 3 videos the result has 2 items.
         */
        public List<Object> getMultiLayoutData() {
            List<Object> datas = new ArrayList<>();
            // favorited is copied by value at this point, but record and program are passed as
            // references, so later changes to those objects show in this row unless they were
            // null.
            SimpleInfo simpleInfo = new SimpleInfo(record, program, favorited);
            datas.add(simpleInfo);
            // Null or empty videos add no row, so the result can hold just the info row.
            if (videos != null && !videos.isEmpty()) {
                RecommendVideoWrapper recommendVideoWrapper = new RecommendVideoWrapper(videos);
                datas.add(recommendVideoWrapper);
            }
            return datas;
        }

        /**
         * The info row for the list. The constructor swaps a null record or program for a new
         * default instance, so its getters return non-null unless a setter later passes null.
         */
        public static class SimpleInfo {
            private RecordDetailBean record;
            private Program program;
            private boolean favorited;

            public SimpleInfo(RecordDetailBean record, Program program, boolean favorited) {
                this.record = record == null ? new RecordDetailBean(): record;
                this.program = program == null ? new Program() : program;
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

        /**
         * Stores the list reference it is given without copying, so the wrapper and DataBean share
         * one list of videos.
         */
        public static class RecommendVideoWrapper {
            private List<LiveEntity> recommendList;

            public RecommendVideoWrapper(List<LiveEntity> recommendList) {
                this.recommendList = recommendList;
            }

            public List<LiveEntity> getRecommendList() {
                return recommendList;
            }

            public void setRecommendList(List<LiveEntity> recommendList) {
                this.recommendList = recommendList;
            }
        }

    }
}
