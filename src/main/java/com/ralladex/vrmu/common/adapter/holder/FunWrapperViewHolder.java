/*
 * Holds the inner grid of function cells for a FunWrapper row. FunWrapperDelegate calls initView
 * and then updateFun on every bind: initView makes a new adapter with FunItemDelegate and a grid
 * with the given column count, and updateFun fills that adapter.
 */
package com.ralladex.vrmu.common.adapter.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.FunItemDelegate;
import com.ralladex.vrmu.common.model.FunIndicator;

import java.util.List;

public class FunWrapperViewHolder extends RecyclerView.ViewHolder {
    RecyclerView vWrapperFunc;
    /**
     * Null until initView runs, so initView must come before updateFun.
     */
    protected LoadMoreDelegationAdapter adapter;

    public FunWrapperViewHolder(View itemView) {
        super(itemView);

        vWrapperFunc = (RecyclerView) itemView.findViewById(R.id.rv_content);
    }

    public void initView(View itemView, int size) {
        // A new adapter and layout manager are made on each call, so items from an earlier bind
        // are not kept.
        adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new FunItemDelegate());
        // size becomes the column count, so every indicator gets its own column in one row.
        vWrapperFunc.setLayoutManager(new GridLayoutManager(itemView.getContext(), size));
        vWrapperFunc.setAdapter(adapter);
    }

    public void updateFun(List<FunIndicator> arrays) {
        // A null or empty list returns early and leaves the new adapter without items.
        if (arrays == null || arrays.isEmpty()) {
            return;
        }

        adapter.updateItems(arrays);
    }
}
