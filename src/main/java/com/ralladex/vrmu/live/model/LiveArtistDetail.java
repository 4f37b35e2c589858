/*
 * Models an artist page: the outer object wraps a DataBean that groups the artist with lists of
 * LiveEntity records and ProgramsBean programs. ArtistBean has getters only, so its values arrive
 * without setters.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.io.Serializable;
import java.util.List;

/**
 * An artist's page (live/artist/dynamic): the artist, the lives (records) and the programs he
 * takes part in.
 */
public class LiveArtistDetail implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ArtistBean artist;
        /**
         * Both lists are null, not empty, until set, so check them before iterating.
         */
        private List<LiveEntity> records;
        private List<ProgramsBean> programs;

        public ArtistBean getArtist() {
            return artist;
        }

        public void setArtist(ArtistBean artist) {
            this.artist = artist;
        }

        public List<LiveEntity> getRecords() {
            return records;
        }

        public void setRecords(List<LiveEntity> records) {
            this.records = records;
        }

        public List<ProgramsBean> getPrograms() {
            return programs;
        }

        public void setPrograms(List<ProgramsBean> programs) {
            this.programs = programs;
        }

        public static class ArtistBean {
            private String imgUrl;
            private String name;
            /**
             * A primitive long, so it reads 0 when absent.
             */
            private long acceptGifts;
            /**
             * 1: a singer, 0: not.
             */
            private int isSinger;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }

            public long getAcceptGifts() {
                return acceptGifts;
            }

            /**
             * Despite the is prefix, this returns the raw int flag; test it against 1 rather than
             * treating it as a boolean.
             */
            public int isSinger() {
                return isSinger;
            }
        }
    }
}
