package com.ralladex.vrmu.common.callback;

/**
 * 回调接口-Presenter的回调
 */

public interface PresenterCallback<T> {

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
  void onSuccess(T t);

  /**
   * 返回失败
   */
  void onFailure(int code, String apiMessage);

  /**
   * 需要登录
   */
  void onNeedLogin();

  /**
   * 非vip会员
   */
  void onVipFail();
}
