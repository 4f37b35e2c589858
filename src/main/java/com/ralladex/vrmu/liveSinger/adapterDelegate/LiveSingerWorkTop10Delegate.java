/*
 * Renders one row of a weekly work ranking in a grid-based delegate adapter, taking cover, title,
 * nickname and duration from a LiveRankWeekBean. The holder binds its four views through
 * ButterKnife. onBindViewHolder picks the rank display from the adapter position, and getSpanCount
 * makes each row fill the whole grid width.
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
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.model.LiveRankWeekBean;

import java.util.List;

public class LiveSingerWorkTop10Delegate extends ItemViewDelegate<LiveRankWeekBean, LiveSingerWorkTop10Delegate.LiveWorkListVH> {

    @Override
    public LiveWorkListVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.live_singer_work_top, parent, false);
        return new LiveWorkListVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> listDatas, LiveRankWeekBean item, RecyclerView.Adapter adapter, LiveWorkListVH holder, int position) {


        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.default_avatar);
        // Text and background are both cleared first because a recycled holder still carries the
        // previous row's rank. Without this, a drawable and NO. text could show together.
        holder.tvRanking.setText("");
        holder.tvRanking.setBackgroundResource(0);
        // Positions 0 to 2 show a drawable with empty text. Later positions show text only; for
        // example, position 5 gives "NO.6".
        switch (position) {
            case 0:
                holder.tvRanking.setBackgroundResource(R.drawable.live_singer_group1);
                break;
            case 1:
                holder.tvRanking.setBackgroundResource(R.drawable.live_singer_group2);
                break;
            case 2:
                holder.tvRanking.setBackgroundResource(R.drawable.live_singer_group3);
                break;
            default:
                holder.tvRanking.setText(String.format("NO.%s", String.valueOf(position + 1)));
                break;
        }
        holder.tvName.setText(item.getTitle());
        // Nickname and duration share one view, separated by three spaces.
        holder.tvSinger.setText(item.getNickName() + "   " + item.getDuration());


    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveRankWeekBean;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Returning the manager's full span count makes this item take a whole grid row, for
        // example 4 of 4 spans.
        return layoutManager.getSpanCount();
    }

    static class LiveWorkListVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_singer)
        TextView tvSinger;

        public LiveWorkListVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
