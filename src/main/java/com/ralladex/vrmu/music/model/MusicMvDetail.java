/*
 * Serializable MV detail model holding metadata, playback and download URLs in several qualities,
 * recommended MVs and comments. Most members are plain accessors. The derived getters add display
 * text to counts, append a fixed sizing suffix to a non-empty avatar URL, and test the favorite
 * flag against zero. getMultiLayoutData flattens the MV into an ordered list of mixed item types
 * and keeps the commentNoData field in step with whether that list ended in a placeholder.
 */
package com.ralladex.vrmu.music.model;

import android.text.TextUtils;

import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentNoData;
import com.ralladex.vrmu.common.model.CommentTitle;
import com.ralladex.vrmu.common.model.Mv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MusicMvDetail implements Serializable {
    private Long id;
    private String name;
    public String cover;

    /**
     * Starts as an empty string rather than null; setSinger can still replace it with null.
     */
    public String singer = "";
    private String singerAvatar;

    private Integer views;
    private Integer comments;

    /**
     * A primitive int, so it reads 0 until it is set and can never be null.
     */
    private int feeSetting;
    /**
     * Starts as an empty string and has only a getter in this class, so no method here changes it.
     */
    private String tag = "";
    /**
     * Playback URLs: a default plus Hd, Sd and Bd variants. Each is stored and returned
     * independently, with no fallback from one quality to another.
     */
    private String fileUrl;
    private String fileUrlHd;
    private String fileUrlSd;
    private String fileUrlBd;

    /**
     * Download URLs mirror the playback set: a default plus Hd, Sd and Bd variants, each returned
     * exactly as stored.
     */
    private String downloadFileUrl;
    private String downloadUrlHd;
    private String downloadUrlSd;
    private String downloadUrlBd;

    private String described = "";
    private String putawayTime;
    private Integer isDownload = 0;
    /**
     * The default of 0 makes isFavorite() false until a value is set.
     */
    private Long isFavorite = 0L;

    private List<Mv> recommendMvs;
    private List<Comment> commentList;

    private Integer commentMore;

    private String  borderEffectUrl;



    public String getBorderEffectUrl() {
        return borderEffectUrl;
    }

    public void setBorderEffectUrl(String borderEffectUrl) {
        this.borderEffectUrl = borderEffectUrl;
    }

    public String getDownloadFileUrl() {
        return downloadFileUrl;
    }

    public void setDownloadFileUrl(String downloadFileUrl) {
        this.downloadFileUrl = downloadFileUrl;
    }

    public String getDownloadUrlBd() {
        return downloadUrlBd;
    }

    public void setDownloadUrlBd(String downloadUrlBd) {
        this.downloadUrlBd = downloadUrlBd;
    }

    public String getDownloadUrlHd() {
        return downloadUrlHd;
    }

    public void setDownloadUrlHd(String downloadUrlHd) {
        this.downloadUrlHd = downloadUrlHd;
    }

    public String getDownloadUrlSd() {
        return downloadUrlSd;
    }

    public void setDownloadUrlSd(String downloadUrlSd) {
        this.downloadUrlSd = downloadUrlSd;
    }

    public CommentNoData getCommentNoData() {
        return commentNoData;
    }

    public void setCommentNoData(CommentNoData commentNoData) {
        this.commentNoData = commentNoData;
    }

    /**
     * Set to a new placeholder when getMultiLayoutData finds no comments, and cleared to null when
     * it finds some, so a non-null value means the last built list ended with that placeholder.
     */
    private CommentNoData commentNoData;

    public int getFeeSetting() {
        return feeSetting;
    }

    public void setFeeSetting(int feeSetting) {
        this.feeSetting = feeSetting;
    }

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


    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    /**
     * Appends a fixed suffix to the count: 120 becomes "120次播放", and a null count becomes
     * "null次播放".
     */
    public String getViewsString() {
        return views + "次播放";
    }

    public Integer getComments() {
        return comments;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    /**
     * Concatenation gives "5" for 5 and "null" when comments is null.
     */
    public String getCommentsString() {
        return comments + "";
    }


    public String getTag() {
        return tag;
    }


    /**
     * A null or empty avatar is returned unchanged. Otherwise a fixed suffix with w and h of 90 is
     * appended, so the raw avatar URL is not returned by any getter.
     */
    public String getSingerAvatar() {
        return TextUtils.isEmpty(singerAvatar) ? singerAvatar : (singerAvatar + "@base@tag%3DimgScale%26r%3D0%26c%3D1%26q%3D85%26w%3D90%26h%3D90%26rotate%3D0");
    }

    public void setSingerAvatar(String singerAvatar) {
        this.singerAvatar = singerAvatar;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrlHd() {
        return fileUrlHd;
    }

    public void setFileUrlHd(String fileUrlHd) {
        this.fileUrlHd = fileUrlHd;
    }

    public String getFileUrlSd() {
        return fileUrlSd;
    }

    public void setFileUrlSd(String fileUrlSd) {
        this.fileUrlSd = fileUrlSd;
    }

    public String getFileUrlBd() {
        return fileUrlBd;
    }

    public void setFileUrlBd(String fileUrlBd) {
        this.fileUrlBd = fileUrlBd;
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

    public Integer getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(Integer isDownload) {
        this.isDownload = isDownload;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Unboxes isFavorite, so it is true only for positive values and throws NullPointerException
     * if the field was set to null.
     */
    public boolean isFavorite() {
        return isFavorite > 0;
    }

    public List<Mv> getRecommendMvs() {
        return recommendMvs;
    }

    public void setRecommendMvs(List<Mv> recommendMvs) {
        this.recommendMvs = recommendMvs;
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
     * Builds a new list in a fixed order: this MV, a RecommendMvWrapper, a CommentTitle, then
     * either every comment or a single placeholder. For example, 4 comments give 1 + 1 + 1 + 4 = 7
     * items, and no comments give 4 items with the placeholder last. The wrapper is added even
     * when recommendMvs is null or empty.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        //MV详情
        list.add(this);

        //推荐MV列表
        list.add(new RecommendMvWrapper(recommendMvs));

        //评论区
        list.add(new CommentTitle("最新评论"));

        // A null comment list is handled the same way as an empty one.
        if (commentList != null && !commentList.isEmpty()) {
            list.addAll(commentList);

            // Clears a placeholder left by an earlier call, so the field does not point at an item
            // that is no longer in the list.
            if (commentNoData != null){
                commentNoData = null;
            }
        } else{
            // A new placeholder is created on each call without comments, and it is stored in the
            // field as well as added to the list.
            commentNoData = new CommentNoData("暂无更多，你来发表一下吧");
            list.add(commentNoData);
        }
        return list;
    }

    /**
     * 推荐MV列表模型
     */
    public static class RecommendMvWrapper {
        /**
         * Keeps the given list reference, which may be null because getMultiLayoutData passes
         * recommendMvs unchecked.
         */
        public RecommendMvWrapper(List<Mv> list) {
            this.list = list;
        }

        private List<Mv> list;

        public List<Mv> getList() {
            return list;
        }

        public void setList(List<Mv> list) {
            this.list = list;
        }
    }
}
