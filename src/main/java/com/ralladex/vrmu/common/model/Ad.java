/*
 * Holds a home screen's ad payload: data wraps the banner list, the quick-entry cells and the
 * schedule tiles, and each is read through DataBean's getters.
 */
package com.ralladex.vrmu.common.model;

import com.ralladex.vrmu.allSinger.model.Schedule;

import java.util.List;

/**
 * Banners, quick entries and (all-singer home) schedule tiles of a home screen.
 */
public class Ad {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload; nothing here gives a list a default, so any of the three lists stays null
     * when it is never set.
     */
    public static class DataBean {

        private List<Banner> banner;
        private List<FunIndicator> quickEntry;
        private List<Schedule> schedules;

        public DataBean() {
        }

        public List<Banner> getBanner() {
            return banner;
        }

        public void setBanner(List<Banner> banner) {
            this.banner = banner;
        }

        public List<FunIndicator> getQuickEntry() {
            return quickEntry;
        }

        public void setQuickEntry(List<FunIndicator> quickEntry) {
            this.quickEntry = quickEntry;
        }

        /**
         * Schedules have a getter but no setter in this class.
         */
        public List<Schedule> getSchedules() {
            return schedules;
        }
    }
}
