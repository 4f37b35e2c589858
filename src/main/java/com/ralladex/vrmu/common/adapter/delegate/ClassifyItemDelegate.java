/*
 * Renders each Classify of a category strip as a text row and highlights the selected one. The
 * selection lives in this delegate and defaults to the row bound at position 0. A tap changes it
 * and rebinds the whole adapter so only the new row stays highlighted, then hands the item to the
 * ClassifyView.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.api.ClassifyView;
import com.ralladex.vrmu.common.model.Classify;

import java.util.List;

/**
 * One category of a horizontal category strip; the tapped one is highlighted and handed to the
 * ClassifyView.
 */
public class ClassifyItemDelegate extends ItemViewDelegate<Classify, ClassifyItemDelegate.ClassifyVH> {

    private final ClassifyView classifyView;
    /**
     * Compared by identity, so after the list is replaced with new objects no row matches until a
     * tap.
     */
    private Classify selected;

    public ClassifyItemDelegate(ClassifyView classifyView) {
        this.classifyView = classifyView;
    }

    @Override
    public ClassifyVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ClassifyVH(inflater.inflate(R.layout.common_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, Classify item, RecyclerView.Adapter adapter, ClassifyVH holder, int position) {
        // Example: on the first bind with nothing selected, the item at position 0 becomes
        // selected and is drawn highlighted.
        if (selected == null && position == 0) {
            selected = item;
        }
        holder.tvCategory.setText(item.getName());
        holder.tvCategory.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                item == selected ? R.color.color_5205C2 : R.color.color_333333));
        holder.tvCategory.setOnClickListener(v -> {
            selected = item;
            // Rebinding every row is what removes the highlight from the previously selected one.
            adapter.notifyDataSetChanged();
            if (classifyView != null) {
                classifyView.onClick(item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Classify;
    }

    static class ClassifyVH extends RecyclerView.ViewHolder {

        TextView tvCategory;

        ClassifyVH(View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_category);
        }
    }
}
