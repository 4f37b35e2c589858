/*
 * Hosts a nested grid of fun indicator items inside one row of an outer RecyclerView. initView
 * must run before updateFun, because initView creates the LoadMoreDelegationAdapter, registers
 * FunAllItemDelegate on it and attaches it with a grid of the given span count.
 */
package com.ralladex.vrmu.live.adapter.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.live.adapterDelegate.FunAllItemDelegate;

import java.util.List;

public class FunLiveWrapperViewHolder extends RecyclerView.ViewHolder {

	protected LoadMoreDelegationAdapter adapter;
	RecyclerView vWrapperFunc;

	public FunLiveWrapperViewHolder(View itemView) {
		super(itemView);
		vWrapperFunc = itemView.findViewById(R.id.rv_content);
	}

	public void initView(View itemView, int spanCount) {
		adapter = new LoadMoreDelegationAdapter(false, null);
		adapter.delegateManager.addDelegate(new FunAllItemDelegate());
		vWrapperFunc.setLayoutManager(new GridLayoutManager(itemView.getContext(), spanCount));
		vWrapperFunc.setAdapter(adapter);
	}

	public void updateFun(List<FunIndicator> list) {
		// A null or empty list is ignored, so the grid keeps its previous items.
		if (list == null || list.isEmpty()) return;
		adapter.updateItems(list);
	}
}
