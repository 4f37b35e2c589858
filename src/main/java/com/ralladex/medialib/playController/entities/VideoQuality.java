package com.ralladex.medialib.playController.entities;

/**
 * One playable quality of a video: its label (标清, 高清, ...) and its URL.
 */
public class VideoQuality {
    private String desc;
    private String url;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
