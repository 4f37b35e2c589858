/*
 * An adapter for the coin recharge page that mixes price items and payment-type items in one list.
 * Each delegate is registered once and receives the same click listener. The payment-type delegate
 * also receives the callback that clears selections.
 */
package com.ralladex.vrmu.pay.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.ralladex.vrmu.common.adapter.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.pay.adapter.delegate.CoinRechargePaymentTypeDeledate;
import com.ralladex.vrmu.pay.adapter.delegate.WaCoinHomePriceDeledate;

public class WaCoinHomeAdapter extends LoadMoreDelegationAdapter{

    public WaCoinHomeAdapter(Context context, @Nullable OnRecycleItemListener listener, CoinRechargePaymentTypeDeledate.Callback callback) {
        // Passes false and no listener to the base adapter, whereas the purchase-history adapter
        // passes true with a load-more listener.
        super(false, null);

        delegateManager.addDelegate(new WaCoinHomePriceDeledate(context, listener));
        delegateManager.addDelegate(new CoinRechargePaymentTypeDeledate(context, listener, callback));
    }


}
