/*
 * Hosts a nested grid of FunIndicator items inside one row of an outer list. The constructor finds
 * the inner RecyclerView, initView must run once to build its adapter and grid, and updateFun then
 * hands it new items.
 */
package com.ralladex.vrmu.liveSinger.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.FunItemDelegate;
import com.ralladex.vrmu.common.model.FunIndicator;

import java.util.List;

public class LiveSingerHomeFunViewHolder extends RecyclerView.ViewHolder {

    RecyclerView rvContent;
    LoadMoreDelegationAdapter adapter;

    public LiveSingerHomeFunViewHolder(View itemView) {
        super(itemView);
        rvContent = (RecyclerView) itemView.findViewById(R.id.rv_content);
    }

    public void initView(View view, int itemNumber) {

        adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new FunItemDelegate());

        // itemNumber is the span count, so with 4 columns and eight items the grid shows two rows
        // of four.
        rvContent.setLayoutManager(new GridLayoutManager(view.getContext(), itemNumber));
        rvContent.setAdapter(adapter);
    }

    public void updateFun(List<FunIndicator> list) {
        // Null or empty lists are ignored and the items already shown stay in place; adapter is
        // only set by initView, so that call must come first.
        if (list == null || list.isEmpty()) {
            return;
        }
        adapter.updateItems(list);
    }
}
