/*
 * Renders a RankCharmWrapper as one full-width row. Its holder is given the entry count and an
 * item-click listener before it receives the entries. isForViewType sends RankCharmWrapper items
 * to this delegate. getSpanCount returns the grid's own span count, so the row covers every
 * column.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.holder.RankingWrapperViewHolder;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.RankCharmWrapper;

import java.util.List;

public class RankingWrapperDelegate extends
        ItemViewDelegate<RankCharmWrapper, RankingWrapperViewHolder> {
    /**
     * One listener, fixed at construction, is handed to every holder this delegate binds.
     */
    private final OnRecycleItemListener listener;

    public RankingWrapperDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RankingWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                       int viewType) {
        View view = inflater.inflate(R.layout.live_singer_item_wrapper_ranking, parent, false);
        return new RankingWrapperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, RankCharmWrapper data,
                                 RecyclerView.Adapter adapter, RankingWrapperViewHolder holder, int position) {
        // initView gets the entry count and listener before updateFun gets the list itself, the
        // same order the other wrapper delegates use. The list is dereferenced directly, so the
        // wrapper must supply one.
        List<LiveRankBean> liveRankBeans = data.getLiveRichs();
        holder.initView(holder.itemView, liveRankBeans.size(),listener);
        holder.updateFun(liveRankBeans);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof RankCharmWrapper;
    }

    @Override
    public int getSpanCount(GridLayoutManager glm) {
        return glm.getSpanCount();
    }
}
