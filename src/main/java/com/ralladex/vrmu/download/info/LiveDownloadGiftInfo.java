/*
 * Holds one row of live_download_gift, filled through the constructor.
 */
package com.ralladex.vrmu.download.info;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 直播礼物动画文件的本地记录，按 giftId 查找
 */
@DatabaseTable(tableName = "live_download_gift")
public class LiveDownloadGiftInfo {

    /**
     * The database assigns this key on insert. giftId is a separate column and is not declared
     * unique, so the same giftId can appear in several rows.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "giftId")
    private long giftId;
    @DatabaseField
    private int isSpecial;
    @DatabaseField
    private String cover;
    @DatabaseField
    private String fileUrl;
    @DatabaseField
    private String name;

    /**
     * ormlite needs this constructor to build objects when reading rows.
     */
    LiveDownloadGiftInfo() {
        // ormlite
    }

    public LiveDownloadGiftInfo(long giftId, int isSpecial, String cover, String fileUrl, String name) {
        this.giftId = giftId;
        this.isSpecial = isSpecial;
        this.cover = cover;
        this.fileUrl = fileUrl;
        this.name = name;
    }
}
