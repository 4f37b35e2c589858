/*
 * Adapter from the model-level ApiCallback to a PresenterCallback. Loading, login and failure
 * events are forwarded when a callback is set. onSuccess does nothing, so callers subclass it to
 * convert the data before passing it on, as BannerModel does.
 */
package com.ralladex.vrmu.common.callback;

/**
 * ApiCallbackImpl的实现
 */

public class ApiCallbackImpl<E> implements ApiCallback<E> {

  private PresenterCallback callback = null;


  public ApiCallbackImpl(PresenterCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onShowLoading() {
    if (callback == null) {
      return;
    }
    callback.onShowLoading();
  }

  @Override
  public void onCloseLoading() {
    if (callback == null) {
      return;
    }
    callback.onCloseLoading();
  }

  @Override
  public void onNeedLogin() {
    if (callback == null) {
      return;
    }
    callback.onNeedLogin();
  }


  @Override
  public void onFailure(int code, String apiMessage) {
    if (callback == null) {
      return;
    }
    callback.onFailure(code, apiMessage);
  }

  @Override
  public void onSuccess(E data) {

  }
}
