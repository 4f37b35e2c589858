/*
 * Wraps a response whose data object maps to the inner UserExtEntity. That is a flat record of a
 * user id, growth and vantage scores with update times, gift and coin totals, hot, charm, follow
 * and fan counters, dynamic score and coin figures, and a follow flag. getUserExtEntity hands back
 * the parsed record, or a fresh empty one when there is none, so it never returns null.
 */
package com.ralladex.vrmu.live.entities;

import com.google.gson.annotations.SerializedName;
import com.ralladex.vrmu.common.entities.ResponseEntity;

public class UserExtEntityWrapper extends ResponseEntity {

    /**
     * The JSON key is data, fixed by the annotation, so renaming the field doesn't change what is
     * read.
     */
    @SerializedName("data")
    public UserExtEntity userExtEntity;

    public UserExtEntity getUserExtEntity() {
        // The fallback isn't stored. Each call while the field is null returns a new object with
        // null strings, zero numbers and isFollow false, and writes to it are lost.
        if (this.userExtEntity == null) return new UserExtEntity();

        return this.userExtEntity;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing wrapper. Code outside
     * must create one as wrapper.new UserExtEntity().
     */
    public class UserExtEntity {

        private String id;
        /**
         * growthScore, vantageScore, sendGifts and sendCoins are Strings while the other scores
         * are ints. They must be parsed before numeric comparison or sums.
         */
        private String growthScore;
        /**
         * The update times are longs stored as given; nothing here converts or checks them.
         */
        private long growthUpdateTime;
        private String vantageScore;
        private long vantageUpdateTime;
        private String sendGifts;
        private String sendCoins;
        /**
         * Integer counters read 0 when never set, the same as a real zero.
         */
        private int hotScore;
        private int charmScore;
        private int follows;
        private int fans;
        private int dynamicReceivedScore;
        /**
         * The Ninety and Fourteen fields come in pairs for live coins and dynamic score. Each is
         * stored separately, and none is computed from another here.
         */
        private int liveCoinsNinety;
        private int liveCoinsFourteen;
        private int dynamicScoreNinety;
        private int dynamicScoreFourteen;
        /**
         * baseHotScore, dynamicHotScore and hotScore are independent fields, as are baseCharmScore
         * and charmScore. No code here adds base and dynamic parts together.
         */
        private int baseHotScore;
        private int baseCharmScore;
        private int dynamicReceivedCoins;
        private int dynamicHotScore;
        private long updateTime;
        /**
         * Defaults to false; its setter is named setIsFollow while the getter is isFollow.
         */
        private boolean isFollow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGrowthScore() {
            return growthScore;
        }

        public void setGrowthScore(String growthScore) {
            this.growthScore = growthScore;
        }

        public long getGrowthUpdateTime() {
            return growthUpdateTime;
        }

        public void setGrowthUpdateTime(long growthUpdateTime) {
            this.growthUpdateTime = growthUpdateTime;
        }

        public String getVantageScore() {
            return vantageScore;
        }

        public void setVantageScore(String vantageScore) {
            this.vantageScore = vantageScore;
        }

        public long getVantageUpdateTime() {
            return vantageUpdateTime;
        }

        public void setVantageUpdateTime(long vantageUpdateTime) {
            this.vantageUpdateTime = vantageUpdateTime;
        }

        public String getSendGifts() {
            return sendGifts;
        }

        public void setSendGifts(String sendGifts) {
            this.sendGifts = sendGifts;
        }

        public String getSendCoins() {
            return sendCoins;
        }

        public void setSendCoins(String sendCoins) {
            this.sendCoins = sendCoins;
        }

        public int getHotScore() {
            return hotScore;
        }

        public void setHotScore(int hotScore) {
            this.hotScore = hotScore;
        }

        public int getCharmScore() {
            return charmScore;
        }

        public void setCharmScore(int charmScore) {
            this.charmScore = charmScore;
        }

        public int getFollows() {
            return follows;
        }

        public void setFollows(int follows) {
            this.follows = follows;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getDynamicReceivedScore() {
            return dynamicReceivedScore;
        }

        public void setDynamicReceivedScore(int dynamicReceivedScore) {
            this.dynamicReceivedScore = dynamicReceivedScore;
        }

        public int getLiveCoinsNinety() {
            return liveCoinsNinety;
        }

        public void setLiveCoinsNinety(int liveCoinsNinety) {
            this.liveCoinsNinety = liveCoinsNinety;
        }

        public int getLiveCoinsFourteen() {
            return liveCoinsFourteen;
        }

        public void setLiveCoinsFourteen(int liveCoinsFourteen) {
            this.liveCoinsFourteen = liveCoinsFourteen;
        }

        public int getDynamicScoreNinety() {
            return dynamicScoreNinety;
        }

        public void setDynamicScoreNinety(int dynamicScoreNinety) {
            this.dynamicScoreNinety = dynamicScoreNinety;
        }

        public int getDynamicScoreFourteen() {
            return dynamicScoreFourteen;
        }

        public void setDynamicScoreFourteen(int dynamicScoreFourteen) {
            this.dynamicScoreFourteen = dynamicScoreFourteen;
        }

        public int getBaseHotScore() {
            return baseHotScore;
        }

        public void setBaseHotScore(int baseHotScore) {
            this.baseHotScore = baseHotScore;
        }

        public int getBaseCharmScore() {
            return baseCharmScore;
        }

        public void setBaseCharmScore(int baseCharmScore) {
            this.baseCharmScore = baseCharmScore;
        }

        public int getDynamicReceivedCoins() {
            return dynamicReceivedCoins;
        }

        public void setDynamicReceivedCoins(int dynamicReceivedCoins) {
            this.dynamicReceivedCoins = dynamicReceivedCoins;
        }

        public int getDynamicHotScore() {
            return dynamicHotScore;
        }

        public void setDynamicHotScore(int dynamicHotScore) {
            this.dynamicHotScore = dynamicHotScore;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }
    }
}
