/*
 * Serializable detail model bundling a dynamic, its user extension counters, a recommendation list
 * and tip options. Reading the dynamic merges the counters into it, so both objects must be set
 * first.
 */
package com.ralladex.vrmu.liveSinger.model;

import java.io.Serializable;
import java.util.List;

public class LiveSingerVideoDetailModel implements Serializable {

    private DynamicBean dynamic;
    private DynamicUserExtBean dynamicUserExt;
    private List<RecommendBean> recommend;
    private List<TipConfigBean> tipConfig;

    /**
     * On every call this overwrites the hot score and received coins in dynamic with the values
     * from dynamicUserExt. For example, an ext score of 7 gives dynamic a score of 7. Both fields
     * must be non-null, or this throws NullPointerException.
     */
    public DynamicBean getDynamic() {
        dynamic.setDynamicHotScore(dynamicUserExt.getDynamicHotScore());
        dynamic.setDynamicReceivedCoins(dynamicUserExt.getDynamicReceivedCoins());
        return dynamic;
    }

    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
    }

    public DynamicUserExtBean getDynamicUserExt() {
        return dynamicUserExt;
    }

    public void setDynamicUserExt(DynamicUserExtBean dynamicUserExt) {
        this.dynamicUserExt = dynamicUserExt;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<TipConfigBean> getTipConfig() {
        return tipConfig;
    }

    public void setTipConfig(List<TipConfigBean> tipConfig) {
        this.tipConfig = tipConfig;
    }

}
