/*
 * Default PresenterCallback that turns callback events into BaseView actions: loading dialog on
 * and off, login redirect, API failure handling and the buy-VIP dialog. Every method does nothing
 * when the view is null. onSuccess is empty so that callers can override it.
 */
package com.ralladex.vrmu.common.callback;

import com.ralladex.vrmu.common.net.BaseView;

/**
 * PresenterCallback回调实现类
 */

public class PresenterCallbackImpl<T> implements PresenterCallback<T> {

  private BaseView baseView = null;
  /**
   * Only suppresses showing; onCloseLoading still cancels the dialog when this is false.
   */
  private boolean isShowLoading=true;


  public PresenterCallbackImpl(BaseView view) {
    baseView = view;
  }


  public PresenterCallbackImpl(BaseView baseView, boolean isShowLoading) {
    this.baseView = baseView;
    this.isShowLoading = isShowLoading;
  }

  @Override
  public void onShowLoading() {
    if (baseView != null&&isShowLoading) {
      baseView.showLoadingDialog();
    }
  }

  @Override
  public void onCloseLoading() {
    if (baseView != null) {
      baseView.cancelLoadingDialog();
    }
  }


  @Override
  public void onSuccess(T t) {

  }

  @Override
  public void onNeedLogin() {
    if (baseView == null) {
      return;
    }
    baseView.toLoginActivity();
  }


  @Override
  public void onFailure(int code, String apiMessage) {
    if (baseView == null) {
      return;
    }
    baseView.doApiFailure(code, apiMessage);
  }

  @Override
  public void onVipFail() {
    if (baseView == null){
      return;
    }
    baseView.showBuyVipDialog();
  }
}
