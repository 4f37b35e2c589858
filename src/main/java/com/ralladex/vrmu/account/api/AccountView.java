/*
 * Holds the callback interfaces that account screens implement to receive AccountPresenter
 * results. The presenter casts its view or context to the matching interface, so a screen that
 * misses it fails at runtime. All of them extend BaseView except AccountBuyRecordView and
 * AccountUserMessageView.
 */
package com.ralladex.vrmu.account.api;

import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.account.entities.AccountBuyRecord;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.account.model.AccountMessageList;
import com.ralladex.vrmu.common.net.BaseView;

import java.util.List;

public interface AccountView {


    interface AccountBuyRecordView {
        void onAccountBuyRecord(List<AccountBuyRecord> dataList);
    }

    interface AccountUserMessageView {
        void onAccountUserMessage(AccountMessageList data);
    }

    /**
     * Used by both SMS-code sending and registration: the presenter calls three separate callbacks
     * on the same RegistView.
     */
    interface RegistView extends BaseView {
        void onPhoneRegistView(AccountInfo data);

        void onSendCodeView(String data);

        /**
         * isGood is true with a fixed message when the code verifies, and false with the error
         * text when the request fails.
         */
        void onVerifySmsCodeResult(boolean isGood, String msg);
    }

    interface UserLoginView extends BaseView {
        void onUserLoginView(AccountInfo data);

        void onSendCodeView(String data);

        void onSendImageCodeView(String data);

        void onShowImageCodeView(String imgCode);
    }

    interface RegistInfoView extends BaseView {
        void onPhoneInfoView(String data);
    }

    interface ForgetPasswordView extends BaseView {
        void onSendCodeView(String data);
    }

    interface AreaView extends BaseView {
        void onAreaResult(AccountAreaEntity data);
    }

    interface AccountUserInfoView extends BaseView {
        void onUserDetailData(AccountInfo accountInfo);
    }

    interface FeedbackView extends BaseView {
        void onFeedback(boolean accountInfo);
    }
}
