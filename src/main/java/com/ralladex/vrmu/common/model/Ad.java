package com.ralladex.vrmu.common.model;

import java.util.List;

/**
 * Banners and quick entries of a home screen.
 */
public class Ad {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<Banner> banner;
        private List<FunIndicator> quickEntry;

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
    }
}
