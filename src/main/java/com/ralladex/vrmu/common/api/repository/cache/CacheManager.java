/*
 * Process-wide store for cached responses. One lazily created instance holds an ORMLite Dao for
 * Cache rows keyed by string, taken from DBHelper. It offers an upsert and a lookup by key,
 * printing and swallowing SQL errors.
 */
package com.ralladex.vrmu.common.api.repository.cache;

import android.content.Context;
import android.support.annotation.Nullable;

import com.j256.ormlite.dao.Dao;
import com.ralladex.vrmu.download.db.DBHelper;

import java.sql.SQLException;

/**
 * 基本的网络缓存管理器
 */

public class CacheManager {

  private Dao<Cache, String> dao;

  /**
   * volatile together with the double check in getInstance lets only one instance be built across
   * threads; the context from the first call is the one used.
   */
  private static volatile CacheManager instance;

  public static CacheManager getInstance(Context context) {
    if (instance == null) {
      synchronized (CacheManager.class) {
        if (instance == null) {
          instance = new CacheManager(context);
        }
      }
    }
    return instance;
  }

  private CacheManager(Context context) {
    DBHelper helper = DBHelper.getHelper(context);
    try {
      dao = helper.getDao(Cache.class);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }

  //添加或更新缓存
  public void saveCache(Cache cache) {
    try {
      // createOrUpdate replaces a row with the same id, so saving a key again refreshes its data
      // and time.
      dao.createOrUpdate(cache);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }


  //查询缓存
  @Nullable
  public Cache findCache(String id) {
    try {
      // Returns null when no row has this id or the query fails.
      return dao.queryForId(id);
    } catch (SQLException e) {
      e.printStackTrace();
    }
    return null;
  }
}
