/*
 * Serializable model of a singer's home page: profile text and avatar, score and follow counters,
 * the list of works and the list of tip options. All accessors pass values straight through except
 * the description getter, which substitutes fixed placeholder text when no description is stored.
 */
package com.ralladex.vrmu.liveSinger.model;

import com.yy.commonlibrary.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class LiveSingerHomePageModel implements Serializable {

    private String avatar;
    private int charmScore;//魅力
    private String describes;//介绍
    /**
     * Kept apart from hotScore; no code here relates the two, and both default to 0.
     */
    private int dynamicHotScore;
    private int dynamicReceivedCoins;//打赏得来的金币
    private int fans;//粉丝数量
    private int follows;//关注数量
    /**
     * Overall hot score, set and read independently of dynamicHotScore.
     */
    private int hotScore;
    /**
     * Int follow flag that defaults to 0 when never set.
     */
    private int isFollow;
    private String nickName;
    private List<OpusBean> opus;//作品列表，播放需要的参数都是这个里面的东西
    private List<TipConfigBean> tipConfig;//打赏的信息

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCharmScore() {
        return charmScore;
    }

    public void setCharmScore(int charmScore) {
        this.charmScore = charmScore;
    }

    /**
     * When StringUtils.isEmpty reports the stored value as empty, this returns the fixed
     * placeholder instead. The field itself is left unchanged, so a later setDescribes still takes
     * effect.
     */
    public String getDescribes() {
        if (StringUtils.isEmpty(describes)) {
            return "暂无简介";
        }
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public int getDynamicHotScore() {
        return dynamicHotScore;
    }

    public void setDynamicHotScore(int dynamicHotScore) {
        this.dynamicHotScore = dynamicHotScore;
    }

    public int getDynamicReceivedCoins() {
        return dynamicReceivedCoins;
    }

    public void setDynamicReceivedCoins(int dynamicReceivedCoins) {
        this.dynamicReceivedCoins = dynamicReceivedCoins;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public int getHotScore() {
        return hotScore;
    }

    public void setHotScore(int hotScore) {
        this.hotScore = hotScore;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<OpusBean> getOpus() {
        return opus;
    }

    public void setOpus(List<OpusBean> opus) {
        this.opus = opus;
    }

    public List<TipConfigBean> getTipConfig() {
        return tipConfig;
    }

    public void setTipConfig(List<TipConfigBean> tipConfig) {
        this.tipConfig = tipConfig;
    }

}
