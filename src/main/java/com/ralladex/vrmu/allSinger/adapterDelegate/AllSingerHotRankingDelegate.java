/*
 * Shows one ranked entry for each LiveMassBean in a RecyclerView built from item delegates.
 * onCreateViewHolder inflates the row layout and wraps it in OverRankingHE, whose views are
 * attached through its companion binding class. onBindViewHolder then fills in the rank number,
 * avatar, name and coin count, and sends avatar and support taps to the shared listener.
 * isForViewType decides whether an item is shown by this delegate.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

/**
 * des :热度排行列表 第三名开始
 */

public class AllSingerHotRankingDelegate extends ItemViewDelegate<LiveMassBean, AllSingerHotRankingDelegate.OverRankingHE> {

    /**
     * Receives every avatar and support tap from rows built by this delegate, together with the
     * clicked view and that row's bean.
     */
    private final OnRecycleItemListener listener;

    public AllSingerHotRankingDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public OverRankingHE onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.all_singer_hot_ranking_item, parent, false);
        return new OverRankingHE(view);
    }

    @Override
    public void onBindViewHolder(List<?> itemList, LiveMassBean item, RecyclerView.Adapter adapter, OverRankingHE holder, int position) {

        // An empty avatar string skips loading, so the image view keeps whatever it already shows.
        if (!item.getAvatar().isEmpty())
            ImageLoader.getInstance().loadRoundImage(item.getAvatar(), holder.ivHead, R.drawable.default_avatar);

        // The shown rank is the adapter position plus three; for example, position 1 displays "4".
        holder.tvRanking.setText(String.valueOf(position + 3));
        holder.tvName.setText(item.getArtistName());
        // Concatenating with "" already turns the coin value into text, so String.valueOf just
        // returns that string.
        holder.tvSendCount.setText(String.valueOf("" + item.getCoin()));

        // Listeners are set again on every bind, so a recycled holder reports the bean it shows
        // now, not an earlier one.
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, item);
            }
        });

        holder.tvSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveMassBean;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        return gridLayoutManager.getSpanCount();
    }

    static class OverRankingHE extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;

        @BindView(R.id.iv_head)
        ImageView ivHead;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_send_count)
        TextView tvSendCount;

        @BindView(R.id.tv_support)
        TextView tvSupport;

        public OverRankingHE(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
