package com.ralladex.vrmu.video.model;

/**
 * JSON body of the comment requests: a new comment sets videoId and content, a praise sets only
 * the comment id. Unset fields stay null and are left out of the body.
 */
public class VideoCommentPublish {
    private Long id;
    private Long videoId;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
