/*
 * Wraps the banner list in one object for the banner row; the constructor keeps the given list
 * reference and does not copy it.
 */
package com.ralladex.vrmu.common.model;

import java.util.List;

/**
 * The banner row.
 */
public class BannerWrapper {

    private List<Banner> banner;

    public BannerWrapper() {
    }

    public BannerWrapper(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }
}
