/*
 * Recycler adapter for the overall hot singer ranking with load-more off. It holds a top delegate
 * and a hot ranking list delegate, and both receive the same click listener.
 */
package com.ralladex.vrmu.allSinger.adapter;

import android.content.Context;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllSingerHotRankingDelegate;
import com.ralladex.vrmu.allSinger.adapterDelegate.AllSingerOverallRankHotTopDelegate;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;

public class AllSingerOverallRankHotAdapter extends LoadMoreDelegationAdapter {
  public AllSingerOverallRankHotAdapter(Context context, OnRecycleItemListener listener) {
    super(false, null);
    this.delegateManager.addDelegate(new AllSingerOverallRankHotTopDelegate(  listener));
    this.delegateManager.addDelegate(new AllSingerHotRankingDelegate(listener));

  }
}
