/*
 * Carries a foreshow detail response: DataBean groups the program, record detail, favourite
 * marker, VIP tip text and artist list behind plain accessors, and two small holder classes wrap a
 * detail string or a singer list as single objects.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

import java.util.List;

public class LiveForeshowDetailEntity extends ResponseEntity {

    /**
     * Null until setData runs; getData returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ProgramsBean program;
        private RecordDetailBean record;
        /**
         * isFavorite is a String here, not a boolean or int.
         */
        private String isFavorite;
        private String buyVIPTips;
        private List<ArtistsBean> artists;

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

        public ProgramsBean getProgram() {
            return program;
        }

        public void setProgram(ProgramsBean program) {
            this.program = program;
        }

        public RecordDetailBean getRecord() {
            return record;
        }

        public void setRecord(RecordDetailBean record) {
            this.record = record;
        }

        public List<ArtistsBean> getArtists() {
            return artists;
        }

        public void setArtists(List<ArtistsBean> artists) {
            this.artists = artists;
        }

        // 特殊数据承载类
        public static class Detail {
            /**
             * Public field, set in the constructor and readable or writable directly.
             */
            public String detail;

            public Detail(String detail) {
                this.detail = detail;
            }
        }

        public static class SingerWrapper {
            public List<ArtistsBean> singers;

            public SingerWrapper(List<ArtistsBean> singers) {
                // Keeps the caller's list reference, so later changes to that list show through
                // singers.
                this.singers = singers;
            }
        }
    }
}
