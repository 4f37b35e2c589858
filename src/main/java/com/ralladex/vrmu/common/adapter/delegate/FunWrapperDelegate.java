/*
 * Shows a FunWrapper as one outer list row that holds its own grid of function cells. On each bind
 * the row's inner grid gets one column per indicator, so all indicators sit side by side, and the
 * indicators are then handed to the holder. getSpanCount returns the outer grid's full span, so
 * this row takes the whole width.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.holder.FunWrapperViewHolder;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.common.model.FunWrapper;

import java.util.List;

public class FunWrapperDelegate extends ItemViewDelegate<FunWrapper, FunWrapperViewHolder> {

    @Override
    public FunWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.video_home_item_wrapper_func, parent, false);
        return new FunWrapperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> array, FunWrapper model, RecyclerView.Adapter adapter, FunWrapperViewHolder vh, int position) {
        // Needs a non-null list, because size() is read before the holder checks for null.
        List<FunIndicator> arrays = model.getFuncIndicators();

        // The column count equals the indicator count; for example, 4 indicators give a 4-column
        // grid with a single row.
        vh.initView(vh.itemView, arrays.size());
        vh.updateFun(arrays);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof FunWrapper;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        return gridLayoutManager.getSpanCount();
    }
}
