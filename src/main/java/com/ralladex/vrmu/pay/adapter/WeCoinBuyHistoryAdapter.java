/*
 * A list adapter for coin purchase history built on the library's load-more adapter. It takes a
 * load-more listener and registers a single row delegate. It also keeps a page number that callers
 * set and read back.
 */
package com.ralladex.vrmu.pay.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.ralladex.vrmu.pay.adapter.delegate.WeCoinBuyHistoryDeledate;

public class WeCoinBuyHistoryAdapter extends LoadMoreDelegationAdapter {

    public WeCoinBuyHistoryAdapter(Context context, @Nullable LoadMoreDelegate.OnLoadMoreDelegateListener listener) {
        super(true, listener);

        delegateManager.addDelegate(new WeCoinBuyHistoryDeledate(context));
    }

    /**
     * Public and also reachable through the setter and getter. Nothing inside the adapter changes
     * it.
     */
    public int pageNo;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageNo() {
        return pageNo;
    }
}
