/*
 * Renders the row of function icons on the live home page from a FunWrapper, and the row takes the
 * full width of the grid. Binding is left to LiveSingerHomeFunViewHolder. On every bind the
 * delegate first passes the number of indicators to initView and then passes the indicator list to
 * updateFun, in that order.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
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
import com.ralladex.vrmu.liveSinger.holder.LiveSingerHomeFunViewHolder;

import java.util.List;

/**
 * 直播首页-功能icon
 */

public class LiveSingerHomeFunWrapperDelegate extends ItemViewDelegate<FunWrapper, LiveSingerHomeFunViewHolder> implements View.OnClickListener {

    @Override
    public LiveSingerHomeFunViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.live_singer_home_fun_item, parent, false);
        return new LiveSingerHomeFunViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, FunWrapper item, RecyclerView.Adapter adapter, LiveSingerHomeFunViewHolder holder, int position) {
        // getFuncIndicators must return a non-null list, since its size is read on the next line.
        List<FunIndicator> funcIndicators = item.getFuncIndicators();
        holder.initView(holder.itemView, funcIndicators.size());
        holder.updateFun(funcIndicators);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof FunWrapper;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returning the grid's whole span count makes this item fill a row; with 4 spans it takes
        // all 4.
        return gridLayoutManager.getSpanCount();
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        switch (v.getId()) {

        }
    }
}
