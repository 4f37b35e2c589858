/*
 * Hosts a horizontal banner carousel with a circle page indicator inside an outer list item. The
 * constructor wires the looping list, its adapter with BannerItemDelegate, and the indicator once;
 * updateBanner then pushes each new banner list into both the indicator count and the adapter.
 */
package com.ralladex.vrmu.common.adapter.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.delegate.BannerItemDelegate;
import com.ralladex.vrmu.common.model.Banner;
import com.ralladex.vrmu.common.widget.looperRecyclerView.LooperPageRecyclerView;
import com.ralladex.vrmu.common.widget.looperRecyclerView.RecyclerViewCircleIndicator;

import java.util.List;

public class BannerWrapperViewHolder extends RecyclerView.ViewHolder {
    RecyclerViewCircleIndicator indicatorBanner;
    LooperPageRecyclerView looperRv;
    protected LoadMoreDelegationAdapter adapter;

    public BannerWrapperViewHolder(View itemView) {
        super(itemView);

        indicatorBanner = (RecyclerViewCircleIndicator) itemView.findViewById(R.id.indicator_banner);
        looperRv = (LooperPageRecyclerView) itemView.findViewById(R.id.looper_rv);

        // Turning nested scrolling off keeps the inner list from joining the outer list's nested
        // scroll, and making it non-focusable stops it taking focus and pulling the outer list's
        // scroll position.
        looperRv.setNestedScrollingEnabled(false);
        looperRv.setFocusable(false);

        adapter = new LoadMoreDelegationAdapter(false, null);
        adapter.delegateManager.addDelegate(new BannerItemDelegate());
        // The application context is used for the layout manager, so it holds no reference to the
        // activity.
        looperRv.setLayoutManager(new LinearLayoutManager(itemView.getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

        looperRv.setAdapter(adapter);

        // The indicator is attached only after the adapter is set on the list.
        indicatorBanner.setupWithRecyclerView(0, looperRv);
    }

    public void updateBanner(List<Banner> list) {
        // A null or empty list leaves the banners already shown in place.
        if (list == null || list.isEmpty()) {
            return;
        }

        // The indicator's count is set from the same list that the adapter receives, so the dots
        // match the pages.
        indicatorBanner.updateItemCount(list.size());
        adapter.updateItems(list);

    }
}
