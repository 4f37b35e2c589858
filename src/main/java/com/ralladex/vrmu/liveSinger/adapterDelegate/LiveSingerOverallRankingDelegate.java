/*
 * Shows one entry of the overall ranking list in a full-width row with a round avatar, a rank
 * number, the nickname and the score. Any LiveRankBean item is claimed by this delegate. The
 * holder's views are bound by ButterKnife in its constructor, and a tap on the avatar passes the
 * bound bean to the listener supplied at construction.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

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
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;

import java.util.List;

/**
 * 直播详情-总排行榜
 */

public class LiveSingerOverallRankingDelegate extends ItemViewDelegate<LiveRankBean, LiveSingerOverallRankingDelegate.OverRankingVH> {
    /**
     * Invoked on each avatar tap with no null check, so a non-null listener must be passed in.
     */
    private final OnRecycleItemListener listener;

    public LiveSingerOverallRankingDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public OverRankingVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.live_singer_overall_ranking_item, parent, false);
        return new OverRankingVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, final LiveRankBean item, RecyclerView.Adapter adapter, OverRankingVH holder, int position) {
        // getAvatar must not be null. An empty avatar skips loading and shows the default
        // avatar.
        if (!item.getAvatar().isEmpty()) {
            ImageLoader.getInstance().loadRoundImage(item.getAvatar(), holder.ivHead, R.drawable.default_avatar);
        } else {
            holder.ivHead.setImageResource(R.drawable.default_avatar);
        }
        // The shown rank is the adapter position plus three: position 0 reads 3 and position 2
        // reads 5.
        holder.tvRanking.setText(String.valueOf(position + 3));
        holder.tvName.setText(item.getNickName());
        holder.tvSendCount.setText(String.valueOf(item.getScore()));
        // Each bind installs a fresh listener that captures the final item, so a recycled row
        // always reports the bean it is currently showing.
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnRecycleItemClick(view, item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveRankBean;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returns the full span count, so every entry occupies its own row.
        return gridLayoutManager.getSpanCount();
    }


    /**
     * The view fields stay package-private because the ButterKnife binding class in this package
     * writes them directly.
     */
    static class OverRankingVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;

        public OverRankingVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
