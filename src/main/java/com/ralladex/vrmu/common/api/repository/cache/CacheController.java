package com.ralladex.vrmu.common.api.repository.cache;

/**
 * 使用一个接口，做手动更新cache数据
 */

public interface CacheController {

  /**
   * true为刷新重新缓存数据，false反之
   */
  @RefreshCache
  void refreshCache(boolean isRefresh);
}
