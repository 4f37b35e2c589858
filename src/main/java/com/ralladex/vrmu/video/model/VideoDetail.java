/*
 * Serializable payload for the video detail page: the video, its linked program, the recommended
 * videos, and a favourite flag stored as a string. getMultiLayoutData turns it into a list of
 * items of two different types. The first item is always a SimpleInfo built from the video,
 * program and flag. A RecommendVideoWrapper follows only when there are recommendations.
 */
package com.ralladex.vrmu.video.model;

import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.model.Video;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Decription : 视频详情页面模型
 */
public class VideoDetail implements Serializable{

    //视频详细信息
    private VideoInfo video;
    //视频关联活动
    private Program program;
    //推荐视频
    private List<Video> recommendVideo;
    //该视频是否已收藏
    private String isFavorite;
    public VideoInfo getVideo() {
        return video;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }

    public List<Video> getRecommendVideo() {
        return recommendVideo;
    }

    public void setRecommendVideo(List<Video> recommendVideo) {
        this.recommendVideo = recommendVideo;
    }

    /**
     * Returns the isFavorite string unchanged, so it may be null.
     */
    public String getFavorited() {
        return isFavorite;
    }

    public void setFavorited(String favorite) {
        isFavorite = favorite;
    }

    /**
     * Builds a new list on each call. With three recommendations it returns [SimpleInfo, wrapper
     * of 3]. With a null or empty list it returns [SimpleInfo] alone.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> data = new ArrayList<>();
        data.add(new SimpleInfo(video, program, isFavorite));
        if (recommendVideo != null && !recommendVideo.isEmpty())
            data.add(new RecommendVideoWrapper(recommendVideo));
        return data;
    }

    /**
     * Gives the recommendation list a type of its own, so it can be told apart from SimpleInfo in
     * the mixed item list.
     */
    public static class RecommendVideoWrapper {

        private List<Video> recommendList;

        public RecommendVideoWrapper(List<Video> recommendList) {
            this.recommendList = recommendList;
        }

        public List<Video> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<Video> recommendList) {
            this.recommendList = recommendList;
        }
    }

    /**
     * Header item whose video and program are non-null once constructed, while favorited may be
     * null.
     */
    public static class SimpleInfo{

        private VideoInfo video;
        //视频关联活动
        private Program program;
        private String favorited;

        public SimpleInfo(VideoInfo video, Program program, String favorited) {
            // Empty objects replace nulls here only. The setters store whatever they are given,
            // including null.
            this.video = video == null ? new VideoInfo() : video;
            this.program = program == null ? new Program() : program;
            this.favorited = favorited;
        }

        public VideoInfo getVideo() {
            return video;
        }

        public void setVideo(VideoInfo video) {
            this.video = video;
        }

        public Program getProgram() {
            return program;
        }

        public void setProgram(Program program) {
            this.program = program;
        }

        public String getFavorited() {
            return favorited;
        }

        public void setFavorited(String favorited) {
            this.favorited = favorited;
        }
    }
}
