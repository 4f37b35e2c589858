/*
 * Holds a SimpleInfo header of banners, title and description, plus lists of artists, lives and
 * comments, and flattens them into one ordered list of mixed objects in getMultiLayoutData. The
 * nested Banner, SimpleInfo and Artists classes take all their values in constructors and expose
 * only getters.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.CommonTitle;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.live.model.MusicHomeLive;

import java.util.ArrayList;
import java.util.List;

public class LiveActivityDetail {

    private SimpleInfo simpleInfo;
    private List<Artists> artistsList;

    public void setSimpleInfo(SimpleInfo simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setArtistsList(List<Artists> artistsList) {
        this.artistsList = artistsList;
    }

    public void setLiveList(List<MusicHomeLive> liveList) {
        this.liveList = liveList;
    }

    private List<MusicHomeLive> liveList;

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    private List<Comment> commentList;

    public SimpleInfo getSimpleInfo() {
        return simpleInfo;
    }

    public List<Artists> getArtistsList() {
        return artistsList;
    }

    public List<MusicHomeLive> getLiveList() {
        return liveList;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    /**
     * Builds the list in a fixed order: simpleInfo first, then each non-null, non-empty section
     * preceded by a CommonTitle heading. With 2 artists, 3 lives and no comments the result has 7
     * entries: simpleInfo, heading, the artists list, heading, live1, live2, live3.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        // Added unconditionally, so the first entry is null when simpleInfo was never set.
        list.add(simpleInfo);

        if (artistsList != null && !artistsList.isEmpty()) {
            list.add(new CommonTitle("演出艺人"));
            // The whole artist list goes in as a single entry, unlike lives and comments, which
            // are spread out with addAll.
            list.add(artistsList);
        }

        if (liveList != null && !liveList.isEmpty()) {
            list.add(new CommonTitle("精彩直播"));
            list.addAll(liveList);
        }

        if (commentList != null && !commentList.isEmpty()) {
            list.add(new CommonTitle("最新评论"));
            list.addAll(commentList);
        }

        return list;
    }

    /**
     * Pairs an image URL with a description; both are fixed once constructed.
     */
    public static class Banner {
        private String bannerUrl;

        public Banner(String bannerUrl, String desc) {
            this.bannerUrl = bannerUrl;
            this.desc = desc;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getDesc() {

            return desc;
        }

        private String desc;

    }

    public static class SimpleInfo {
        private List<Banner> banners;
        private String title;
        private String desc;

        public SimpleInfo(List<Banner> banners, String title, String desc) {
            this.banners = banners;
            this.title = title;
            this.desc = desc;
        }

        public List<Banner> getBanners() {
            return banners;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class Artists {
        private String name;
        private String cover;

        public Artists(String name, String cover) {
            this.name = name;
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }
    }
}
