/*
 * Renders the top three of the ranking as one list item, fed by a RankMassWrapper whose list of
 * LiveMassBean entries fills up to three fixed slots. onCreateViewHolder inflates the three-slot
 * layout into OverallRankingHE. onBindViewHolder reads the list, fills one slot per entry in list
 * order, and wires each filled slot's avatar and support label to the shared listener.
 * isForViewType accepts only RankMassWrapper items, so items of other types go to other delegates.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.allSinger.model.RankMassWrapper;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

/**
 * des :所有明星排行 热度前3名的item
 */

public class AllSingerOverallRankHotTopDelegate extends ItemViewDelegate<RankMassWrapper, AllSingerOverallRankHotTopDelegate.OverallRankingHE> {

    /**
     * Gets each avatar or support tap in the three slots, along with the clicked view and the bean
     * of the tapped slot.
     */
    private final OnRecycleItemListener listener;

    public AllSingerOverallRankHotTopDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public OverallRankingHE onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // With attachToRoot set to false the RecyclerView adds the row itself; the parent is
        // passed only so the layout params resolve.
        View view = inflater.inflate(R.layout.all_singer_overall_hot_top_item, parent, false);
        return new OverallRankingHE(view);
    }

    @Override
    public void onBindViewHolder(List<?> itemList, RankMassWrapper item, RecyclerView.Adapter adapter, OverallRankingHE holder, int position) {
        // Declared final so the anonymous click listeners below can capture it; each listener
        // fetches its bean from this list when clicked, not at bind time.
        final List<LiveMassBean> liveRichs = item.getLiveRichs();
        // The list size decides how many slots are filled, always starting from slot one. For
        // example, size 2 fills slots one and two and leaves the third slot's views and listeners
        // as they were. A size of 0 or above 3 matches no case, so nothing in the holder changes.
        switch (liveRichs.size()) {
            // One entry: only slot one gets its avatar, name, coin count and two click targets.
            case 1:
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(), holder.overallRankingNo1, R.drawable.default_avatar);
                holder.tvName.setText(liveRichs.get(0).getArtistName());
                holder.tvSendCount.setText(String.valueOf(liveRichs.get(0).getCoin()));

                // The avatar and the support label report the same bean; the view passed with it
                // tells the listener which one was tapped.
                holder.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(0));
                    }
                });

                holder.mTvSupport1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(0));
                    }
                });
                break;
            // Two entries: slots one and two are filled from indices 0 and 1, in the same way as
            // slot one alone.
            case 2:
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(), holder.overallRankingNo1, R.drawable.default_avatar);
                holder.tvName.setText(liveRichs.get(0).getArtistName());
                holder.tvSendCount.setText(String.valueOf(liveRichs.get(0).getCoin()));

                // Index 1 goes to the second slot's views, the holder fields ending in 2.
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(1).getAvatar(), holder.overallRankingNo2, R.drawable.default_avatar);
                holder.tvName2.setText(liveRichs.get(1).getArtistName());
                holder.tvSendCount2.setText(String.valueOf(liveRichs.get(1).getCoin()));

                holder.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(0));
                    }
                });

                holder.mTvSupport1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(0));
                    }
                });

                holder.overallRankingNo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(1));
                    }
                });

                holder.mTvSupport2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(1));
                    }
                });
                break;
            // Three entries: every slot is filled, index 0 to slot one, 1 to slot two and 2 to
            // slot three, and then all six click targets are set.
            case 3:
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(), holder.overallRankingNo1, R.drawable.default_avatar);
                holder.tvName.setText(liveRichs.get(0).getArtistName());
                holder.tvSendCount.setText(String.valueOf(liveRichs.get(0).getCoin()));

                ImageLoader.getInstance().loadRoundImage(liveRichs.get(1).getAvatar(), holder.overallRankingNo2, R.drawable.default_avatar);
                holder.tvName2.setText(liveRichs.get(1).getArtistName());
                holder.tvSendCount2.setText(String.valueOf(liveRichs.get(1).getCoin()));

                ImageLoader.getInstance().loadRoundImage(liveRichs.get(2).getAvatar(), holder.overallRankingNo3, R.drawable.default_avatar);
                holder.tvName3.setText(liveRichs.get(2).getArtistName());
                holder.tvSendCount3.setText(String.valueOf(liveRichs.get(2).getCoin()));

                // Here the avatar listeners are set before the support listeners, unlike the two
                // smaller cases; the order has no effect because each listener is independent.
                holder.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(0));
                    }
                });

                holder.overallRankingNo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(1));
                    }
                });

                holder.overallRankingNo3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(2));
                    }
                });

                holder.mTvSupport1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(0));
                    }
                });

                holder.mTvSupport2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(1));
                    }
                });

                holder.mTvSupport3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v, liveRichs.get(2));
                    }
                });
                break;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every RankMassWrapper item and nothing else.
        return item instanceof RankMassWrapper;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returns the layout manager's own span count unchanged, the same value the hot ranking
        // delegate returns.
        return gridLayoutManager.getSpanCount();
    }

    /**
     * Holds the twelve views of the three slots; fields ending in 2 and 3 belong to the second and
     * third places, and the name and count fields without a suffix belong to the first.
     */
    static class OverallRankingHE extends RecyclerView.ViewHolder {

        @BindView(R.id.overall_ranking_no1)
        CircularImageView overallRankingNo1;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_send_count)
        TextView tvSendCount;

        @BindView(R.id.overall_ranking_no2)
        CircularImageView overallRankingNo2;

        @BindView(R.id.tv_name2)
        TextView tvName2;

        @BindView(R.id.tv_send_count2)
        TextView tvSendCount2;

        @BindView(R.id.overall_ranking_no3)
        CircularImageView overallRankingNo3;

        @BindView(R.id.tv_name3)
        TextView tvName3;

        @BindView(R.id.tv_send_count3)
        TextView tvSendCount3;

        @BindView(R.id.tv_support1)
        TextView mTvSupport1;

        @BindView(R.id.tv_support2)
        TextView mTvSupport2;

        @BindView(R.id.tv_support3)
        TextView mTvSupport3;

        public OverallRankingHE(View itemView) {
            super(itemView);
            // Binding here fills all twelve fields once per holder, so onBindViewHolder can use
            // them on every later bind without looking them up again.
            ButterKnife.bind(this, itemView);
        }
    }
}
