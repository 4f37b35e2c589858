/*
 * Renders a container row that holds a whole group of function entries taken from a FunWrapper, in
 * a multi-type grid. isForViewType claims FunWrapper items, onCreateViewHolder inflates the
 * wrapper layout, and onBindViewHolder passes the entry list on to the shared holder class.
 * getSpanCount hands back the grid's own span count, so the row spans every column.
 */
package com.ralladex.vrmu.live.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.live.adapter.holder.FunLiveWrapperViewHolder;

import java.util.List;

/**
 * 功能分类按钮（图片+文字）容器 delegate
 */

public class FunLiveWrapperDelegate extends ItemViewDelegate<FunWrapper, FunLiveWrapperViewHolder> {

    @Override
    public FunLiveWrapperViewHolder onCreateViewHolder(LayoutInflater LayoutInflater, ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.inflate(R.layout.video_home_item_wrapper_func, viewGroup, false);
        return new FunLiveWrapperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, FunWrapper funWrapper, RecyclerView.Adapter adapter, FunLiveWrapperViewHolder holder, int position) {
        List<FunIndicator> funcIndicators = funWrapper.getFuncIndicators();
        // initView runs on every bind with the current entry count, before updateFun fills in the
        // entries; an empty group passes zero.
        holder.initView(holder.itemView,funcIndicators.size());
        holder.updateFun(funcIndicators);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof FunWrapper ? true : false;
    }

    /**
     * 占满一行
     */
    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        return gridLayoutManager.getSpanCount();
    }
}
