/*
 * Renders each Classify of a CategoryPopupMenu as a text row and handles taps on it. The selection
 * shown at bind time comes from the classifyId given at construction, not from taps. A tap asks
 * the popup to reset its colours, highlights the tapped row, passes its Classify to the optional
 * callback and closes the popup.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.popup.CategoryPopupMenu;
import com.ralladex.vrmu.common.model.Classify;

import java.util.List;

/**
 * One category of the category popup. The selected category (classifyId; "all" when null) is
 * highlighted; a tap marks the tapped one, tells the callback and closes the popup.
 */
public class CategoryMenuDelegate extends ItemViewDelegate<Classify, CategoryMenuDelegate.CategoryVH> {

    private final Context context;
    private final CategoryPopupMenu popupMenu;
    /**
     * The category chosen before the popup opened; null makes the entry whose id is null the
     * selected one.
     */
    private final Integer classifyId;
    private final CategoryPopupMenu.Callback callback;

    public CategoryMenuDelegate(Context context, CategoryPopupMenu popupMenu, Integer classifyId, CategoryPopupMenu.Callback callback) {
        this.context = context;
        this.popupMenu = popupMenu;
        this.classifyId = classifyId;
        this.callback = callback;
    }

    @Override
    public CategoryVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CategoryVH(inflater.inflate(R.layout.common_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, Classify item, RecyclerView.Adapter adapter, CategoryVH holder, int position) {
        holder.tvCategory.setText(item.getName());
        // Example: a classifyId of 3 highlights only the item whose id equals 3, and a null
        // classifyId highlights only the item with a null id.
        boolean selected = classifyId == null ? item.getId() == null : classifyId.equals(item.getId());
        holder.tvCategory.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_5205C2 : R.color.color_333333));
        holder.tvCategory.setOnClickListener(v -> {
            // Runs before the tapped row is recoloured, so whatever the popup resets cannot undo
            // this row's highlight.
            popupMenu.resetTextColor();
            holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.color_5205C2));
            // The callback may be null; the popup still closes.
            if (callback != null) {
                callback.onClick(item);
            }
            popupMenu.dismiss();
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Classify;
    }

    static class CategoryVH extends RecyclerView.ViewHolder {

        TextView tvCategory;

        CategoryVH(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_category);
        }
    }
}
