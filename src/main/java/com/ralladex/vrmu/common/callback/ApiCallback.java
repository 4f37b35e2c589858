package com.ralladex.vrmu.common.callback;

/**
 * API请求回调-Model提供的回调
 */

public interface ApiCallback<E> {

  /**
   * 显示正在加载弹出框
   */
  void onShowLoading();

  /**
   * 关闭加载弹出框
   */
  void onCloseLoading();

  /**
   * 返回成功
   */
  void onSuccess(E data);

  /**
   * 返回失败
   */
  void onFailure(int code, String apiMessage);

  /**
   * 需要登录
   */
  void onNeedLogin();


}
