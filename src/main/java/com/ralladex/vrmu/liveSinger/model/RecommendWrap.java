/*
 * Serializable wrapper around one RecommendBean list, set by the only constructor or the setter
 * and kept by reference, so later changes to that list show through the getter.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;
import java.util.List;

public class RecommendWrap implements Serializable {

    private List<RecommendBean> recommendBean;

    public RecommendWrap(List<RecommendBean> recommendBean) {
        this.recommendBean = recommendBean;
    }

    public List<RecommendBean> getRecommendBean() {
        return recommendBean;
    }

    public void setRecommendBean(List<RecommendBean> recommendBean) {
        this.recommendBean = recommendBean;
    }
}
