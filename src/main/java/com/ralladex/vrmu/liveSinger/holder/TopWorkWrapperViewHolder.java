/*
 * Shows weekly ranking works as a grid nested in one row of an outer list, drawn by
 * LiveSingerWorkTop10Delegate, and exposes a public view-more text the owner can wire up. The
 * constructor finds both views; initView builds the adapter and grid and must run before
 * updateFun.
 */
package com.ralladex.vrmu.liveSinger.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.liveSinger.adapterDelegate.LiveSingerWorkTop10Delegate;
import com.ralladex.vrmu.liveSinger.model.LiveRankWeekBean;

import java.util.List;

public class TopWorkWrapperViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView vWrapperFunc;
    protected LoadMoreDelegationAdapter adapter;
    public TextView tvViewMore;

    public TopWorkWrapperViewHolder(View itemView) {
        super(itemView);
        vWrapperFunc = (RecyclerView) itemView.findViewById(R.id.rv_content);
        tvViewMore = (TextView) itemView.findViewById(R.id.tv_view_more);
    }

    public void initView(View view, int n) {

        adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new LiveSingerWorkTop10Delegate());

        // The grid is built with ten columns, so ten entries fill a single row.
        vWrapperFunc.setLayoutManager(new GridLayoutManager(view.getContext(), 10));
        vWrapperFunc.setAdapter(adapter);
    }

    public void updateFun(List<LiveRankWeekBean> list) {
        // Null or empty lists are skipped, which keeps whatever is already shown.
        if (list == null || list.isEmpty()) {
            return;
        }
        adapter.updateItems(list);
    }
}
