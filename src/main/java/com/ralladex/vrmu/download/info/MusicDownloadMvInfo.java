/*
 * Holds one row of music_download_mv. Name, singer and cover are read back through getters, and
 * the MV detail is kept as a JSON string.
 */
package com.ralladex.vrmu.download.info;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.ralladex.vrmu.music.model.MusicMvDetail;

/**
 * 已下载 MV 的本地记录，按 resId（MV id）查找
 */
@DatabaseTable(tableName = "music_download_mv")
public class MusicDownloadMvInfo {

    /**
     * The database assigns this key, so the MV itself is identified only by resId.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * The column name is fixed as resId, so queries naming that column do not depend on the field
     * name.
     */
    @DatabaseField(columnName = "resId")
    private long resId;
    @DatabaseField
    private String name;
    @DatabaseField
    private String singer;
    @DatabaseField
    private String cover;
    @DatabaseField
    private String url;
    @DatabaseField
    private String path;
    @DatabaseField
    private String mv;

    /**
     * ormlite builds objects through this constructor when reading rows.
     */
    MusicDownloadMvInfo() {
        // ormlite
    }

    public MusicDownloadMvInfo(long resId, String name, String singer, String cover, String url, String path, MusicMvDetail mv) {
        this.resId = resId;
        this.name = name;
        this.singer = singer;
        this.cover = cover;
        this.url = url;
        this.path = path;
        // A null detail is stored as null; otherwise Gson writes the whole object as one string.
        this.mv = mv == null ? null : new Gson().toJson(mv);
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getCover() {
        return cover;
    }
}
