/*
 * Sets up a delegation adapter that renders items through AccountBuyRecordDelegate alone, passing
 * false and no load-more listener to the superclass.
 */
package com.ralladex.vrmu.account.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.account.adapterDelegate.AccountBuyRecordDelegate;

public class AccountBuyRecordAdapter extends LoadMoreDelegationAdapter {

    public AccountBuyRecordAdapter(Context context ) {
        super(false, null);
        delegateManager.addDelegate(new AccountBuyRecordDelegate());
    }

}
