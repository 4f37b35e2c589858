/*
 * Declares the callbacks that payment screens implement so PayPresenter can hand them results;
 * each nested interface extends BaseView and serves one screen. The presenter reaches them by
 * casting its context or baseView, or through a view passed in.
 */
package com.ralladex.vrmu.pay.api;

import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.pay.entities.CoinBuyHistoryEntity;
import com.ralladex.vrmu.pay.model.ChargeData;
import com.ralladex.vrmu.pay.model.CoinCombo;
import com.ralladex.vrmu.pay.model.PaymentType;
import com.ralladex.vrmu.pay.model.UsageData;
import com.ralladex.vrmu.pay.model.VipCombo;

import java.util.List;

public interface PayView {

    interface WaCoinHomeFindByOnline extends BaseView {

        void waCoinHomeFindByOnline(List<CoinCombo> coinCombos);

        void onPaymentTypeByOnline(List<PaymentType> paymentTypes);

        /**
         * Called from PayPresenter's handler once an Alipay result with resultStatus "9000"
         * arrives for a source "101" order.
         */
        void onCheckPayStatus();
    }

    interface WaCoinBuyVipView extends BaseView {
        void onVipCombo(List<VipCombo> result);

        void onPaymentTypeByOnline(List<PaymentType> result);

        void onCheckPayStatus();
    }

    interface WaCoinChargeListView extends BaseView {
        void onChargeData(ChargeData result);
    }

    interface WaCoinUsageView extends BaseView {
        void onUsage(UsageData result);
    }

    interface WaCoinVIPBuyRecord extends BaseView {
        void onBuyRecord(CoinBuyHistoryEntity result);
    }

}
