/*
 * Models a notice detail: the outer object wraps a DataBean with the VIP tip text, favourite flag,
 * program, record and artist list, all read through getters only. The nested Detail and
 * SingerWrapper are small holders that each put a text or a list of artists into its own type.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.live.entities.ArtistsBean;
import com.ralladex.vrmu.live.entities.ProgramsBean;
import com.ralladex.vrmu.live.entities.RecordDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * A notice (coming live) detail, converted from LiveNoticeDetailEntity (same shape).
 */
public class LiveForeshowDetail implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String buyVIPTips;
        /**
         * A String flag rather than a boolean, matching ProgramsBean.isFavorite.
         */
        private String isFavorite;
        private ProgramsBean program;
        private RecordDetailBean record;
        private List<ArtistsBean> artists;

        public String getBuyVIPTips() {
            return buyVIPTips;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public ProgramsBean getProgram() {
            return program;
        }

        public RecordDetailBean getRecord() {
            return record;
        }

        public List<ArtistsBean> getArtists() {
            return artists;
        }

        /**
         * Has only a public field and a constructor; the text is stored as given.
         */
        public static class Detail {
            public Detail(String detail) {
                this.detail = detail;
            }

            public String detail; //详情
        }

        /**
         * Keeps the list reference it is given, so later changes to that list show through.
         */
        public static class SingerWrapper {
            public SingerWrapper(List<ArtistsBean> singers) {
                this.singers = singers;
            }

            public List<ArtistsBean> singers; //歌手集合
        }
    }
}
