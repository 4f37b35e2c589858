/*
 * Stores download records for songs, MVs, videos and gifts through four ORMLite DAOs obtained from
 * DBHelper. One lazily created instance is shared. For each record type it offers
 * create-or-update, list-all, lookup and delete-by-id. The list-all methods catch SQLException and
 * return null, while the other methods pass the exception to the caller. Songs and videos are
 * looked up by primary key, and MVs and gifts by querying a separate id column.
 */
package com.ralladex.vrmu.download.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.ralladex.vrmu.download.info.DownloadVideoInfo;
import com.ralladex.vrmu.download.info.LiveDownloadGiftInfo;
import com.ralladex.vrmu.download.info.MusicDownloadMvInfo;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;

import java.sql.SQLException;
import java.util.List;

/**
 * 使用ormlite 存储下载信息功能
 */
public class DBController {

    /**
     * Each DAO uses an Integer primary key. The delete methods and the song and video lookups go
     * through this key.
     */
    private Dao<DownloadVideoInfo, Integer> mVideoDao;
    private Dao<MusicDownloadSongInfo, Integer> mMusicSongDao;
    private Dao<MusicDownloadMvInfo, Integer> mMusicMvDao;
    private Dao<LiveDownloadGiftInfo, Integer> mGiftDao;
    private static DBController instance;

    public static DBController getInstance(Context context) throws SQLException {
        if (instance == null) {
            // The application context is stored so the shared instance does not keep an activity
            // alive.
            instance = new DBController(context.getApplicationContext());
        }
        return instance;
    }

    private DBController(Context context) {
        DBHelper helper = DBHelper.getHelper(context);
        // If one getDao call fails, the error is only printed. That DAO and the ones after it stay
        // null, and later calls on them throw NullPointerException.
        try {
            mMusicSongDao = helper.getDao(MusicDownloadSongInfo.class);
            mMusicMvDao = helper.getDao(MusicDownloadMvInfo.class);
            mVideoDao = helper.getDao(DownloadVideoInfo.class);
            mGiftDao = helper.getDao(LiveDownloadGiftInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void createOrUpdateMusicSongInfo(MusicDownloadSongInfo info) throws
            SQLException {
        // createOrUpdate inserts a new row when no row has the record's id, and otherwise updates
        // that row.
        mMusicSongDao.createOrUpdate(info);
    }

    public List<MusicDownloadSongInfo> findAllMuiscSongDownLoad() {
        try {
            return mMusicSongDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            // On failure this returns null, not an empty list, so callers must check for both.
            return null;
        }
    }

    public MusicDownloadSongInfo findSongDownloadInfoById(int songId) throws SQLException {
        // queryForId returns null when no row has this key.
        return mMusicSongDao.queryForId(songId);
    }

    public int deleteSongDownloadInfo(int songId) throws SQLException {
        // Returns the number of rows removed, which is 0 if the id does not exist.
        return mMusicSongDao.deleteById(songId);
    }


    /**********************
     * Mv 操作
     ****************************/


    public void createOrUpdateMusicMvInfo(MusicDownloadMvInfo info) throws
            SQLException {
        mMusicMvDao.createOrUpdate(info);
    }


    public List<MusicDownloadMvInfo> findAllMuiscMvDownLoad() {
        try {
            return mMusicMvDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public MusicDownloadMvInfo findMvDownloadInfoById(long resId) throws SQLException {
        // Matches the resId column rather than the primary key. If two rows share resId 5, the
        // first one returned by the query wins.
        List<MusicDownloadMvInfo> infoList = mMusicMvDao.queryForEq("resId", resId);
        if (infoList.size() == 0) {
            return null;
        }
        return infoList.get(0);
    }

    public int deleteMvDownloadInfo(int mvResId) throws SQLException {
        // Deletes by primary key, not by resId.
        return mMusicMvDao.deleteById(mvResId);
    }
    /**********************
     * video  操作
     ****************************/

    public void createOrUpdateVideoInfo(DownloadVideoInfo info) throws
            SQLException {
        mVideoDao.createOrUpdate(info);
    }

    public List<DownloadVideoInfo> findAllVideoDownLoad() {
        try {
            return mVideoDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DownloadVideoInfo findVideoDownloadInfoById(
            int videoId) throws SQLException {
        return mVideoDao.queryForId(videoId);
    }

    public int deleteVideoDownloadInfo(int videoId) throws
            SQLException {
        return mVideoDao.deleteById(videoId);
    }


    /**********************
     * 直播gift  操作
     ****************************/

    public void createOrUpdateGiftInfo(LiveDownloadGiftInfo info) throws
            SQLException {
        mGiftDao.createOrUpdate(info);
    }

    public List<LiveDownloadGiftInfo> findAllGiftDownLoad() {
        try {
            return mGiftDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public LiveDownloadGiftInfo findGiftDownloadInfoById(long giftId) throws
            SQLException {
        // Filters on the giftId column through a query builder, giving the same
        // first-match-or-null result as the MV lookup.
        List<LiveDownloadGiftInfo> gifts = mGiftDao.queryBuilder().where().eq(
                "giftId", giftId).query();
        if (gifts == null || gifts.isEmpty()) {
            return null;
        } else {
            return gifts.get(0);
        }
    }

    public int deleteGiftDownloadInfo(int giftId) throws
            SQLException {
        return mGiftDao.deleteById(giftId);
    }


}
