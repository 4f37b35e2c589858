/*
 * Renders one row of a ranked list inside a delegate-based RecyclerView adapter.
 * onCreateViewHolder inflates the row layout, and the holder binds its four views through
 * ButterKnife. onBindViewHolder then fills rank, avatar, name and score from a LiveRankBean and
 * routes avatar taps to the listener given at construction. isForViewType lets the adapter choose
 * this delegate for any LiveRankBean item.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.NonNull;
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

public class LiveSingerRichTop2345Delegate extends ItemViewDelegate<LiveRankBean, LiveSingerRichTop2345Delegate.LiveRichListTop23VH> {
    /**
     * Called on each avatar tap, with the item that the row was last bound to.
     */
    private final OnRecycleItemListener listener;

    public LiveSingerRichTop2345Delegate(OnRecycleItemListener onRecycleItemListener) {
        this.listener = onRecycleItemListener;
    }

    @Override
    public LiveRichListTop23VH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.live_singer_rich_list_top2345, parent, false);
        return new LiveRichListTop23VH(view);
    }

    @Override
    public void onBindViewHolder(List<?> listDatas, final LiveRankBean item, RecyclerView.Adapter adapter, LiveRichListTop23VH holder, int position) {
        // The displayed rank is the adapter position plus two, so position 0 shows "2" and
        // position 3 shows "5". The number therefore depends on where the item sits in the
        // adapter's list.
        holder.tvRanking.setText(String.valueOf(position + 2));
        // The avatar and nickname are only loaded when non-empty. An empty value resets that view
        // to its default.
        if (!item.getAvatar().isEmpty()) {
            ImageLoader.getInstance().loadRoundImage(item.getAvatar(), holder.ivHead, R.drawable.default_avatar);
        } else {
            holder.ivHead.setImageResource(R.drawable.default_avatar);
        }
        if (!item.getNickName().isEmpty()) {
            holder.tvName.setText(item.getNickName());
        } else {
            holder.tvName.setText("");
        }
        holder.tvSendCount.setText(String.valueOf(item.getScore()));
        // Each bind replaces the previous click listener, so a recycled holder reports the item it
        // currently shows.
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnRecycleItemClick(v, item);
            }
        });
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveRankBean;
    }

    /**
     * The fields are package-private so that the binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class LiveRichListTop23VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;

        public LiveRichListTop23VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
