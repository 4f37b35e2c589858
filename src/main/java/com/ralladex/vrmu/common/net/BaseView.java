/*
 * UI operations that presenters and network callbacks ask a screen to perform.
 */
package com.ralladex.vrmu.common.net;

import com.ralladex.vrmu.common.widget.StateView;

public interface BaseView {

    void showLoadingDialog();

    void cancelLoadingDialog();

    void toLoginActivity();

    void showNetRetryView(StateView.OnRetryClickListener listener);

    void doApiFailure(int errorCode, String message);

    void showBuyVipDialog();
}
