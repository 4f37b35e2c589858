package com.ralladex.vrmu.common.api.repository.cache;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A cached response body (JSON) under its request key, with the time it was saved.
 */
@DatabaseTable(tableName = "cache")
public class Cache {

    @DatabaseField(id = true)
    private String key;

    @DatabaseField
    private String data;

    @DatabaseField
    private long time;

    public Cache() {
    }

    public Cache(String key, String data, long time) {
        this.key = key;
        this.data = data;
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
