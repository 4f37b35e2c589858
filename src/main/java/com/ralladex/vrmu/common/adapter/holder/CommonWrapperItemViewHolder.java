/*
 * Holds a horizontal inner list inside an outer list item, with cells drawn by one delegate the
 * caller supplies. The constructor binds the view, sets up the list, adapter and divider once, and
 * updateAdapter passes new items to that adapter.
 */
package com.ralladex.vrmu.common.adapter.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.LoadDelegationAdapter;
import com.ralladex.vrmu.common.util.DeviceUtil;

import java.util.List;

public class CommonWrapperItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_wrapper_items)
    protected RecyclerView rvWrapperItems;

    private LoadDelegationAdapter mAdapter;

    public CommonWrapperItemViewHolder(View itemView, @NonNull ItemViewDelegate delegate) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        Context context = itemView.getContext();
        // Nested scrolling is off and focus is refused so the inner list does not interfere with
        // the outer list's scrolling.
        rvWrapperItems.setNestedScrollingEnabled(false);
        rvWrapperItems.setFocusable(false);

        mAdapter = new LoadDelegationAdapter(delegate);
        rvWrapperItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The 1dp value is converted to pixels so the decoration has the same physical size on any
        // screen density.
        rvWrapperItems.addItemDecoration(new LineItemDecoration(0, (int) DeviceUtil.dpToPx(context, 1f), 0));
        rvWrapperItems.setAdapter(mAdapter);
    }

    public void updateAdapter(List<?> list) {
        // A null list is ignored; an empty list is still passed to the adapter.
        if (list == null) {
            return;
        }

        mAdapter.updateItems(list);
    }
}
