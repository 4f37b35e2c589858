/*
 * Holds one row of music_download_song, keyed by a caller-supplied id. The song detail is stored
 * as JSON and decoded again by getMusic.
 */
package com.ralladex.vrmu.download.info;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.ralladex.vrmu.music.model.MusicDetail;

/**
 * 已下载（或正在下载）歌曲的本地记录，id 为歌曲 id；歌曲详情以 JSON 存储
 */
@DatabaseTable(tableName = "music_download_song")
public class MusicDownloadSongInfo {

    /**
     * The key is not generated: the constructor's id becomes the primary key, so equal ids mean
     * the same row.
     */
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String cover;
    @DatabaseField
    private String url;
    @DatabaseField
    private String path;
    @DatabaseField
    private String music;

    MusicDownloadSongInfo() {
        // ormlite
    }

    public MusicDownloadSongInfo(int id, String name, String cover, String url, String path, MusicDetail music) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.url = url;
        this.path = path;
        this.music = music == null ? null : new Gson().toJson(music);
    }

    /**
     * Boxes the int field, so this never returns null.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public MusicDetail getMusic() {
        // Decodes a new MusicDetail on each call, and gives null when the column is null.
        return music == null ? null : new Gson().fromJson(music, MusicDetail.class);
    }
}
