/*
 * Holds one row of download_video, filled through the public constructor.
 */
package com.ralladex.vrmu.download.info;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.ralladex.vrmu.video.model.VideoDetail;

/**
 * 已下载视频的本地记录，id 为视频 id；视频详情以 JSON 存储
 */
@DatabaseTable(tableName = "download_video")
public class DownloadVideoInfo {

    /**
     * The caller supplies this key rather than the database generating it, so two records built
     * with the same id name the same row.
     */
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String cover;
    @DatabaseField
    private String url;
    @DatabaseField
    private String path;
    @DatabaseField
    private String video;

    /**
     * ormlite uses this no-argument constructor when it reads rows.
     */
    DownloadVideoInfo() {
        // ormlite
    }

    public DownloadVideoInfo(int id, String title, String cover, String url, String path, VideoDetail video) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.url = url;
        this.path = path;
        // A null detail is stored as null, and getVideoDetail gives null back for it; otherwise
        // each read decodes a new VideoDetail.
        this.video = video == null ? null : new Gson().toJson(video);
    }

    public VideoDetail getVideoDetail() {
        return video == null ? null : new Gson().fromJson(video, VideoDetail.class);
    }
}
