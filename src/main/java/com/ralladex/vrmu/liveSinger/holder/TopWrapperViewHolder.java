/*
 * Shows ranking entries as a grid nested in one row of an outer list, drawn by
 * LiveSingerRichTop10Delegate, which receives the caller's item listener. The constructor finds
 * the inner list and a public view-more text; initView builds the adapter and an n-column grid and
 * must run before updateFun supplies items.
 */
package com.ralladex.vrmu.liveSinger.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerRichTop10Delegate;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;

import java.util.List;

public class TopWrapperViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView vWrapperFunc;
    protected LoadMoreDelegationAdapter adapter;
    public TextView tvViewMore;

    public TopWrapperViewHolder(View itemView) {
        super(itemView);
        vWrapperFunc = (RecyclerView) itemView.findViewById(R.id.rv_content);
        tvViewMore = (TextView) itemView.findViewById(R.id.tv_view_more);
    }

    public void initView(View view, int n, OnRecycleItemListener onRecycleItemListener) {

        adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new LiveSingerRichTop10Delegate(onRecycleItemListener));

        // n is the span count, so with 5 columns and ten entries the grid has two rows.
        vWrapperFunc.setLayoutManager(new GridLayoutManager(view.getContext(), n));
        vWrapperFunc.setAdapter(adapter);

    }

    public void updateFun(List<LiveRankBean> list) {
        // Null or empty input is ignored, so the grid keeps its current items.
        if (list == null || list.isEmpty()) {
            return;
        }
        adapter.updateItems(list);
    }
}
