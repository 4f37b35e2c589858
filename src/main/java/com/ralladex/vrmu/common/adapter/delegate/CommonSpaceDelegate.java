/*
 * Inserts blank spacer rows whose size and background color come from each CommonSpace item. A
 * plain View is created with zero-by-zero layout params, and binding rewrites those same params
 * with the item's width and height.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.common.entities.CommonSpace;

import java.util.List;

public class CommonSpaceDelegate extends ItemViewDelegate<CommonSpace, CommonSpaceDelegate.SpaceVH> {

    @Override
    public SpaceVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // No layout is inflated, so the row's size comes only from the params attached here and
        // changed at bind time.
        View spaceView = new View(parent.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
        spaceView.setLayoutParams(layoutParams);
        return new SpaceVH(spaceView);
    }

    @Override
    public void onBindViewHolder(List<?> items, CommonSpace commonSpace, RecyclerView.Adapter adapter, SpaceVH vh, int position) {
        // This changes the params object attached at creation instead of setting a new one. For
        // example, an item with width 100 and height 20 leaves these params at 100 by 20.
        ViewGroup.LayoutParams layoutParams = vh.itemView.getLayoutParams();
        layoutParams.width = commonSpace.getWidth();
        layoutParams.height = commonSpace.getHeight();
        vh.itemView.setBackgroundColor(commonSpace.getColor());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CommonSpace;
    }

    static class SpaceVH extends RecyclerView.ViewHolder {
        public SpaceVH(View itemView) {
            super(itemView);
        }
    }
}
