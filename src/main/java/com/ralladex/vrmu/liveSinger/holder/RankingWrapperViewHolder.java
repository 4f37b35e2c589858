/*
 * Shows ranking entries as a grid nested in one row of an outer list, each one drawn by
 * LiveSingerRichTop2345Delegate with an item listener the caller supplies. initView must run
 * before updateFun, because it creates both the adapter and the grid of n columns.
 */
package com.ralladex.vrmu.liveSinger.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerRichTop2345Delegate;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;

import java.util.List;

public class RankingWrapperViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView vWrapperFunc;
    protected LoadMoreDelegationAdapter adapter;

    public RankingWrapperViewHolder(View itemView) {
        super(itemView);
        vWrapperFunc = (RecyclerView) itemView.findViewById(R.id.rv_content);
    }

    public void initView(View view, int n, OnRecycleItemListener onRecycleItemListener) {

        adapter = new LoadMoreDelegationAdapter(false, null);
        // The item listener goes to the delegate, not to this holder.
        adapter.delegateManager.addDelegate(new LiveSingerRichTop2345Delegate(onRecycleItemListener));

        vWrapperFunc.setLayoutManager(new GridLayoutManager(view.getContext(), n));
        vWrapperFunc.setAdapter(adapter);
    }

    public void updateFun(List<LiveRankBean> list) {
        // Null or empty lists are skipped, so the current items stay in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        adapter.updateItems(list);
    }
}
