/*
 * Builds a delegation adapter whose only delegate is an AccountUserMessageDelegate. The item click
 * listener goes to that delegate, and the optional load-more listener goes to the superclass.
 */
package com.ralladex.vrmu.account.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.account.adapterDelegate.AccountUserMessageDelegate;

public class AccountUserMessageAdapter extends LoadMoreDelegationAdapter {
    /**
     * A public page counter that callers read and update; nothing in this class changes it.
     */
    public int pageNo;

    public AccountUserMessageAdapter(Context context, AccountUserMessageDelegate.OnItemClickListener listener,
                                     @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener loadMoreListener){
        super(false, loadMoreListener);
        delegateManager.addDelegate(new AccountUserMessageDelegate(context,listener));
    }



}
