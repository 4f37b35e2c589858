/*
 * Holds a list of MusicClassify items; each item is a plain record of cover URL, music name,
 * author and listen count, all kept as strings. getMultiLayoutData copies the items into a new
 * list of type List<Object> so they can be consumed as generic layout items.
 */
package com.ralladex.vrmu.music.model;

import java.util.ArrayList;
import java.util.List;

public class MusicClassifyList {
    private List<MusicClassify> classifyList;


    /**
     * Returns a fresh list, so callers can add items of other types without changing classifyList.
     * addAll throws NullPointerException if classifyList was never set.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        //分类列表
        list.addAll(classifyList);
        return list;
    }

    public List<MusicClassify> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<MusicClassify> classifyList) {
        this.classifyList = classifyList;
    }

    public static class MusicClassify {
        private String coverUrl;
        private String musicName;
        private String musicAuthor;
        /**
         * Kept as a string exactly as supplied; no number parsing or formatting happens here.
         */
        private String listenCount;

        /**
         * The no-argument constructor leaves every field null until the setters are called.
         */
        public MusicClassify() {
        }

        /**
         * Assigns the four values in argument order with no checks, so any of them may be null.
         */
        public MusicClassify(String coverUrl, String musicName, String musicAuthor, String listenCount) {
            this.coverUrl = coverUrl;
            this.musicName = musicName;
            this.musicAuthor = musicAuthor;
            this.listenCount = listenCount;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getMusicName() {
            return musicName;
        }

        public void setMusicName(String musicName) {
            this.musicName = musicName;
        }

        public String getMusicAuthor() {
            return musicAuthor;
        }

        public void setMusicAuthor(String musicAuthor) {
            this.musicAuthor = musicAuthor;
        }

        public String getListenCount() {
            return listenCount;
        }

        public void setListenCount(String listenCount) {
            this.listenCount = listenCount;
        }
    }
}
