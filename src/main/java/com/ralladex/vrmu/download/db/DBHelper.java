/*
 * Opens one SQLite database through ormlite and keeps a single helper for the process. The TABLES
 * list drives both table creation on first open and rebuilding on upgrade, so a new entity class
 * only needs adding there. A SQLException while creating or dropping is rethrown unchecked, so
 * opening fails rather than leaving tables missing.
 */
package com.ralladex.vrmu.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.ralladex.vrmu.common.api.repository.cache.Cache;
import com.ralladex.vrmu.download.info.DownloadVideoInfo;
import com.ralladex.vrmu.download.info.LiveDownloadGiftInfo;
import com.ralladex.vrmu.download.info.MusicDownloadMvInfo;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;

import java.sql.SQLException;

/**
 * The app's one ormlite database: the downloads (songs, MVs, videos, gifts) and the response cache.
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "vrmu.db";
    /**
     * Raising this makes the next open call onUpgrade, which wipes every table in TABLES, the
     * cache table included.
     */
    private static final int DB_VERSION = 1;
    private static final Class<?>[] TABLES = {MusicDownloadSongInfo.class, MusicDownloadMvInfo.class,
            DownloadVideoInfo.class, LiveDownloadGiftInfo.class, Cache.class};

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so two threads cannot both build a helper. Later calls ignore their context and
     * return the first instance.
     */
    public static synchronized DBHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                // Creating only if missing keeps a rerun from failing on a table that still
                // exists.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Downloads are records of local files, so an upgrade drops and recreates the tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // The true argument ignores errors, so a table that was never created does not
                // stop the upgrade.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
