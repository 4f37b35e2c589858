/*
 * Shows nation dial codes as list rows and writes the chosen code into an anchor text view.
 * onCreateViewHolder hands each new holder the current menu listener, and onBindViewHolder gives
 * the holder its NationCode and the anchor and makes the holder its own click handler. The
 * holder's onClick sets the anchor text to the plus-prefixed code before notifying the listener.
 */
package com.ralladex.vrmu.account.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.model.NationCode;

import java.util.List;

public class AreaMenuDelegate extends ItemViewDelegate<NationCode, AreaMenuDelegate.AreaMenuVH> {

    private View anchor;

    private OnMenuItemClickListener onMenuItemClickListener;

    public AreaMenuDelegate(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public AreaMenuVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.account_area_item_menu, parent, false);
        // The listener is copied into the holder at creation, so setOnMenuItemClickListener must
        // be called before rows are created; holders made earlier keep the old value.
        return new AreaMenuVH(itemView, onMenuItemClickListener);
    }

    @Override
    public void onBindViewHolder(List<?> items, NationCode item, RecyclerView.Adapter adapter, AreaMenuVH holder, int position) {
        // For a code of 86, this shows "+86".
        holder.tvMenuName.setText("+" +item.getNationCode());
        holder.tvAreaName.setText(item.getAreaName());
        holder.setItem(item);
        // Every row shares the same anchor, so any click overwrites that one text view.
        holder.setAnchor(anchor);

        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NationCode;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    static class AreaMenuVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;

        private NationCode item;

        private OnMenuItemClickListener onMenuItemClickListener;
        private TextView anchor;

        public AreaMenuVH(View itemView, OnMenuItemClickListener onMenuItemClickListener) {
            super(itemView);
            this.onMenuItemClickListener = onMenuItemClickListener;
            ButterKnife.bind(this, itemView);
        }

        public void setItem(NationCode item) {
            this.item = item;
        }

        public void setAnchor(View anchor) {
            // The anchor must be a TextView or this cast throws ClassCastException.
            this.anchor = (TextView) anchor;
        }

        @Override
        public void onClick(View v) {
            // Clicks before any item is bound are ignored.
            if (item == null) {
                return;
            }

            anchor.setText("+"+item.getNationCode());
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener.onMenuItemClick(item);
            }
        }

    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(NationCode item);
    }
}
