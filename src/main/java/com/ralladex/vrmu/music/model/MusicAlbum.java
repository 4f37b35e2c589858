/*
 * Album detail model holding its songs, recommended albums and comments, plus view, praise and
 * comment counts and praise and favorite flags. Several getters derive values: the image getters
 * append a fixed sizing suffix to non-empty URLs, the count getters turn numbers into strings, and
 * the flag getters compare against zero. getMultiLayoutData flattens the album into one ordered
 * list of mixed item types. It uses MusicWrapper and AlbumWrapper as section entries and may store
 * a CommentNoData placeholder in the commentNoData field.
 */
package com.ralladex.vrmu.music.model;

import android.text.TextUtils;

import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentNoData;
import com.ralladex.vrmu.common.model.CommentTitle;
import com.ralladex.vrmu.common.model.Music;

import java.util.ArrayList;
import java.util.List;

public class MusicAlbum {
    private Long id;
    private String name;
    public String cover;

    private Long singerId;
    /**
     * Starts as an empty string rather than null; setSinger can still replace it with null.
     */
    public String singer = "";
    private String singerAvatar;

    private Integer views;
    private Integer praises;
    private Integer comments;
    /**
     * Defaults of zero let isPraise() and isFavorite() answer false before any server value
     * arrives. If setIsFavorite(null) is called, isFavorite() throws NullPointerException when it
     * unboxes the value.
     */
    private Integer isDownload = 0;
    private long isPraise = 0;
    private Long isFavorite = 0L;

    private String described;
    private String putawayTime;
    private List<Music> musics;
    private List<Album> recommendAlbums;

//评论
    private List<Comment> commentList;
    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private Integer commentMore;


    public CommentNoData getCommentNoData() {
        return commentNoData;
    }

    public void setCommentNoData(CommentNoData commentNoData) {
        this.commentNoData = commentNoData;
    }

    /**
     * Holds the placeholder created by getMultiLayoutData when there are no comments, so other
     * code can reach that same list item later.
     */
    private CommentNoData commentNoData;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * A null or empty cover is returned unchanged. Otherwise a fixed suffix with w and h of 240 is
     * appended to the raw cover URL, which getCover still returns unmodified.
     */
    public String getSmallCover() {
        return TextUtils.isEmpty(cover) ? cover : (cover + "@base@tag%3DimgScale%26r%3D0%26c%3D1%26q%3D85%26w%3D240%26h%3D240%26rotate%3D0");
    }


    public Long getSingerId() {
        return singerId;
    }

    public void setSingerId(Long singerId) {
        this.singerId = singerId;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    /**
     * Same rule as getSmallCover, but the suffix asks for w and h of 90. The raw avatar URL is
     * only reachable through this suffixed getter.
     */
    public String getSingerAvatar() {
        return TextUtils.isEmpty(singerAvatar) ? singerAvatar : (singerAvatar + "@base@tag%3DimgScale%26r%3D0%26c%3D1%26q%3D85%26w%3D90%26h%3D90%26rotate%3D0");
    }

    public void setSingerAvatar(String singerAvatar) {
        this.singerAvatar = singerAvatar;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }
    /**
     * String concatenation turns 12 into "12" and a null views into the text "null". The praise
     * and comment string getters below behave the same way.
     */
    public String getViewsString() {
        return views + "";
    }

    public Integer getPraises() {
        return praises;
    }

    public void setPraises(Integer praises) {
        this.praises = praises;
    }
    public String getPraisesString() {
        return praises + "";
    }

    public Integer getComments() {
        return comments;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }
    public String getCommentsString() {
        return comments + "";
    }

    public Integer getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(Integer isDownload) {
        this.isDownload = isDownload;
    }

    public long getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(long isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Any positive value counts as praised; 0 and negative values do not.
     */
    public boolean isPraise() {
        return isPraise > 0;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Unboxes isFavorite, so it is true only for positive values and throws if the field was set
     * to null.
     */
    public boolean isFavorite() {
        return isFavorite > 0;
    }

    /**
     * Resets the flag to 0, after which isFavorite() returns false.
     */
    public void setUnFavorite() {
        isFavorite = 0L;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public String getPutawayTime() {
        return putawayTime;
    }

    public void setPutawayTime(String putawayTime) {
        this.putawayTime = putawayTime;
    }

    public List<Music> getMusics() {
        return musics;
    }

    public void setMusics(List<Music> musics) {
        this.musics = musics;
    }

    public List<Album> getRecommendAlbums() {
        return recommendAlbums;
    }

    public void setRecommendAlbums(List<Album> recommendAlbums) {
        this.recommendAlbums = recommendAlbums;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    public Integer getCommentMore() {
        return commentMore;
    }

    public void setCommentMore(Integer commentMore) {
        this.commentMore = commentMore;
    }

    /**
     * Builds a new list in a fixed order: this album first, then a MusicWrapper followed by each
     * song (only when there are songs), then an AlbumWrapper, then a CommentTitle, then either the
     * comments or a placeholder. For example, 3 songs and 2 comments give 1 + 1 + 3 + 1 + 1 + 2 =
     * 9 items. With no songs and no comments there are 4 items.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        //专辑详情
        list.add(this);

        //歌曲列表
        if (musics != null && !musics.isEmpty()) {
            // The wrapper holds the same list instance as musics and sits just before the
            // individual songs, so it marks the start of that section.
            list.add(new MusicWrapper(musics));
            list.addAll(musics);
        }

        //推荐专辑列表
        list.add(new AlbumWrapper(recommendAlbums));

        //评论区
        list.add(new CommentTitle("最新评论"));

        // A null comment list is treated the same as an empty one. When comments exist, any
        // placeholder stored by an earlier call is left in the field.
        if (commentList != null && !commentList.isEmpty()) {
            list.addAll(commentList);
        } else{
            // A new placeholder is created on each call without comments, and it replaces the
            // field's previous value.
            commentNoData = new CommentNoData("暂无更多，你来发表一下吧");
            list.add(commentNoData);
        }
        return list;
    }

    /**
     * 歌曲列表模型
     */
    public static class MusicWrapper {
        /**
         * Keeps the given list reference, so later changes to the album's musics list show through
         * the wrapper.
         */
        public MusicWrapper(List<Music> list) {
            this.list = list;
        }

        private List<Music> list;

        public List<Music> getList() {
            return list;
        }

        public void setList(List<Music> list) {
            this.list = list;
        }
    }

    /**
     * 专辑列表模型
     */
    public static class AlbumWrapper {
        /**
         * getMultiLayoutData passes recommendAlbums unchecked, so the list held here can be null
         * or empty.
         */
        public AlbumWrapper(List<Album> list) {
            this.list = list;
        }

        private List<Album> list;

        public List<Album> getList() {
            return list;
        }

        public void setList(List<Album> list) {
            this.list = list;
        }
    }

}
