/*
 * Response holder whose data is a DataBean carrying a buyVIPTips string, a favorite flag, a
 * ProgramsBean, a RecordDetailBean and a list of ArtistsBean, all behind plain getters and
 * setters. DataBean also nests Detail and SingerWrapper, small holders with public fields set in
 * their constructors.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;

import java.util.List;

public class LiveNoticeDetailEntity extends ResponseEntity {

    private DataBean data;

    /**
     * Returns null when data was never set, so callers check it before reading DataBean fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String buyVIPTips;
        /**
         * A String here, not the int used by LiveDetailEntity, so compare it as text; it is null
         * when unset.
         */
        private String isFavorite;
        private ProgramsBean program;
        private RecordDetailBean record;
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

        public static class Detail{
            public Detail(String detail){
                this.detail = detail;
            }
            public String detail; //详情
        }

        public static class SingerWrapper{
            /**
             * Keeps the list reference it is given. Its elements are ArtistsBean, the same type as
             * the artists field.
             */
            public SingerWrapper(List<ArtistsBean> singers){
                this.singers = singers;
            }
            public List<ArtistsBean> singers; //歌手集合
        }
    }
}
