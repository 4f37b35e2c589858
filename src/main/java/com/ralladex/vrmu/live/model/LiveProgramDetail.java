/*
 * Models a program detail response and flattens its data bean into an ordered list of mixed rows
 * for one scrolling view. getMultiLayoutData first writes the favourite flag into the program. It
 * then adds the program, optional titled sections for artists and videos, a comments title, and
 * either the comments or a placeholder.
 */
package com.ralladex.vrmu.live.model;

import com.ralladex.vrmu.common.entities.CommonTitle;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentNoData;
import com.ralladex.vrmu.common.model.CommentTitle;
import com.ralladex.vrmu.live.entities.ArtistsBean;
import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 节目详情
 */

public class LiveProgramDetail implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String isFavorite;
        private List<Comment> commentList;
        private ProgramsBean program;
        private CommentNoData commentNoData;
        private List<ArtistsBean> artists;
        private List<LiveEntity> videos;

        public CommentNoData getCommentNoData() {
            return commentNoData;
        }

        public void setCommentNoData(CommentNoData commentNoData) {
            this.commentNoData = commentNoData;
        }


        public String getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }


        public ProgramsBean getProgram() {
            return program;
        }

        public void setProgram(ProgramsBean program) {
            this.program = program;
        }

        public List<ArtistsBean> getArtists() {
            return artists;
        }

        public void setArtists(List<ArtistsBean> artists) {
            this.artists = artists;
        }

        public List<LiveEntity> getVideos() {
            return videos;
        }

        public void setVideos(List<LiveEntity> videos) {
            this.videos = videos;
        }

        public List<Comment> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<Comment> commentList) {
            this.commentList = commentList;
        }

        /**
         * Rows run in this order: program, artists title and list, videos title and each video,
         * comments title, then the comments or a placeholder. For example, 2 artists, 3 videos and
         * no comments give the program, a title, the artists list as one item, a title, 3 videos,
         * the comment title and the placeholder, 9 items in all.
         */
        public List<Object> getMultiLayoutData() {
            List<Object> result = new ArrayList<>();


            // This needs program to be non-null; each call copies the String flag into it, so the
            // program row shows the current isFavorite.
            program.setIsFavorite(isFavorite);
            result.add(program);
            if (artists != null && !artists.isEmpty()) {
                result.add(new CommonTitle("演出艺人"));
                result.add(artists);
            }
            if (videos != null && !videos.isEmpty()) {
                result.add(new CommonTitle("精彩直播"));
                result.addAll(videos);
            }
            result.add(new CommentTitle("最新评论"));
            if (commentList != null && !commentList.isEmpty()) {
                result.addAll(commentList);
            } else {
                // A null or empty comment list replaces any commentNoData already set with a new
                // placeholder, so getCommentNoData afterwards returns this one.
                commentNoData = new CommentNoData("暂无更多，你来发表一下吧");
                result.add(commentNoData);
            }

            return result;
        }

    }
}
