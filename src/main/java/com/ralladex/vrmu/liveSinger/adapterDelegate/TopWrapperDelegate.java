/*
 * Renders a RankHotWrapper as one full-width popularity row. It passes the entry count and
 * item-click listener to the holder before the entries, then wires the view-more link. With fewer
 * than ten entries the link only shows a toast; with ten or more it opens the overall charm
 * ranking screen. isForViewType sends RankHotWrapper items here, and getSpanCount returns the full
 * grid span.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerOverallRankCharmActivity;
import com.ralladex.vrmu.liveSinger.holder.TopWrapperViewHolder;
import com.ralladex.vrmu.liveSinger.model.RankHotWrapper;

import java.util.List;

public class TopWrapperDelegate extends ItemViewDelegate<RankHotWrapper, TopWrapperViewHolder> {
    /**
     * Shared by every holder bound by this delegate and given to each one through initView.
     */
    private final OnRecycleItemListener listener;

    public TopWrapperDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public TopWrapperViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_singer_item_wrapper_top, parent, false);
        return new TopWrapperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, RankHotWrapper data, RecyclerView.Adapter adapter,
                                 TopWrapperViewHolder holder, int position) {
        final List liveRankBeans = data.getLiveRichs();
        holder.initView(holder.itemView, liveRankBeans.size(),listener);
        holder.updateFun(liveRankBeans);

        // The handler is replaced on each bind, so a recycled holder reads the size of the list
        // from its current row, not an earlier one.
        holder.tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cutoff is strict: 9 entries shows the toast, while exactly 10 opens the
                // ranking screen. The week delegate instead needs more than 10 entries before it
                // shows its second toast.
                if (liveRankBeans.size() < 10) {
                    Toast.makeText(view.getContext(), "没有更多人气榜", Toast.LENGTH_SHORT).show();
                } else {
                    // started from the application context, so a new task is required
                    Context context = view.getContext().getApplicationContext();
                    // The returned intent is checked for null. When it is null, nothing is started
                    // and the tap has no visible effect.
                    Intent intent = LiveSingerOverallRankCharmActivity.getIntent(context);
                    if (intent!=null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof RankHotWrapper;
    }

    @Override
    public int getSpanCount(GridLayoutManager glm) {
        return glm.getSpanCount();
    }
}
