/*
 * Renders the top three entries of a promoted ranking inside a RecyclerView grid. isForViewType
 * routes every RanPromotedWrapper here, and onCreateViewHolder inflates the row into a
 * PromotedRankingHE whose height is scaled from the screen width. onBindViewHolder fills up to
 * three avatar and name slots from the wrapper's list. Clicks on a slot's avatar or its support
 * text go to the listener given at construction, together with that slot's LivePromotedBean. The
 * row reports the manager's whole span count.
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
import com.ralladex.vrmu.allSinger.model.LivePromotedBean;
import com.ralladex.vrmu.allSinger.model.RanPromotedWrapper;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

public class AllLiveRankPromotedTopDelegate extends ItemViewDelegate<RanPromotedWrapper,AllLiveRankPromotedTopDelegate.PromotedRankingHE> {
    /**
     * Receives every slot click, with the clicked view and that slot's bean. A slot's avatar and
     * its support text report the same bean and differ only in the view passed. It must be
     * non-null whenever a slot is bound, because the click handlers call it directly.
     */
    private final OnRecycleItemListener listener;

    public AllLiveRankPromotedTopDelegate(OnRecycleItemListener listener) {
        this.listener = listener;

    }

    @Override
    public PromotedRankingHE onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int type) {
        // Inflating against the container without attaching gives the root view layout params from
        // that parent. The holder constructor edits those params to set the row height.
        View v = inflater.inflate(R.layout.all_singer_overall_hot_top_item,container,false);
        return new PromotedRankingHE(v);
    }

    @Override
    public void onBindViewHolder(List<?> dates, RanPromotedWrapper o, RecyclerView.Adapter adapter, PromotedRankingHE holder, int index) {

        // All slots are cleared first, then up to the first three entries are bound. An empty
        // list leaves every slot cleared.
        final List<LivePromotedBean> liveRichs = o.getLiveRichs();
        // The list must be non-null, because its size is read below. Holders are reused, so text,
        // avatars and listeners from an earlier binding would otherwise survive. For example, a
        // row that last showed three entries and now gets one would still show slots 2 and 3 and
        // still react to clicks on them.
        holder.tvName.setText("");
        holder.tvName2.setText("");
        holder.tvName3.setText("");
        holder.overallRankingNo1.setImageResource(R.drawable.default_avatar);
        holder.overallRankingNo2.setImageResource(R.drawable.default_avatar);
        holder.overallRankingNo3.setImageResource(R.drawable.default_avatar);
        holder.overallRankingNo1.setOnClickListener(null);
        holder.overallRankingNo2.setOnClickListener(null);
        holder.overallRankingNo3.setOnClickListener(null);
        holder.mTvSupport1.setOnClickListener(null);
        holder.mTvSupport2.setOnClickListener(null);
        holder.mTvSupport3.setOnClickListener(null);
        // Caps the case number at three. A list of 7 takes case 3 and ignores entries from index 3
        // on. Each listener keeps a reference to the final list and calls get only when clicked,
        // so it reports whatever the list holds at that index at click time, not a value captured
        // at bind.
        switch (Math.min(liveRichs.size(), 3)){
            case 1:

                // With one entry only slot 1 is written. Slots 2 and 3 stay cleared.
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(),holder.overallRankingNo1,R.drawable.default_avatar);
                holder.tvName.setText(liveRichs.get(0).getNickName());
                // Slot 1's avatar and support text both report entry 0.
                holder.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(0));
                    }
                });
                holder.mTvSupport1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(0));
                    }
                });
                break;
            case 2:
                // Slots 1 and 2 are filled here. Slot 3 stays cleared.
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(),holder.overallRankingNo1,R.drawable.default_avatar);
                holder.tvName.setText(liveRichs.get(0).getNickName());
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(1).getAvatar(),holder.overallRankingNo2,R.drawable.default_avatar);
                holder.tvName2.setText(liveRichs.get(1).getNickName());
                holder.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(0));
                    }
                });
                holder.mTvSupport1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(0));
                    }
                });
                // Slot 2's avatar and support text both report entry 1, mirroring slot 1.
                holder.overallRankingNo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(1));
                    }
                });
                holder.mTvSupport2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(1));
                    }
                });
                break;
            // Fills all three slots. Entry i goes to slot i+1 for the avatar, the name and both
            // click targets.
            case 3:
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(0).getAvatar(),holder.overallRankingNo1,R.drawable.default_avatar);
                holder.tvName.setText(liveRichs.get(0).getNickName());
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(1).getAvatar(),holder.overallRankingNo2,R.drawable.default_avatar);
                holder.tvName2.setText(liveRichs.get(1).getNickName());
                ImageLoader.getInstance().loadRoundImage(liveRichs.get(2).getAvatar(),holder.overallRankingNo3,R.drawable.default_avatar);
                holder.tvName3.setText(liveRichs.get(2).getNickName());
                holder.overallRankingNo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(0));
                    }
                });
                holder.overallRankingNo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(1));
                    }
                });
                holder.overallRankingNo3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(2));
                    }
                });
                holder.mTvSupport1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(0));
                    }
                });
                holder.mTvSupport2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(1));
                    }
                });

                holder.mTvSupport3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnRecycleItemClick(v,liveRichs.get(2));
                    }
                });
                break;
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches by type alone, so any RanPromotedWrapper is rendered by this delegate, including
        // one whose list is empty.
        return item instanceof RanPromotedWrapper;
    }


    @Override
    public int getSpanCount(GridLayoutManager manager) {
        // Returns the manager's full span count, for example 4 on a four-span grid. The singer
        // item delegates return half of it instead.
        return manager.getSpanCount();
    }

    static class PromotedRankingHE extends RecyclerView.ViewHolder {
        @BindView(R.id.overall_ranking_no1)
        ImageView overallRankingNo1;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_send_count)
        TextView tvSendCount;
        @BindView(R.id.overall_ranking_no2)
        ImageView overallRankingNo2;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.tv_send_count2)
        TextView tvSendCount2;
        @BindView(R.id.overall_ranking_no3)
        ImageView overallRankingNo3;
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
        public PromotedRankingHE(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // The height is derived from the screen width, multiplying before dividing so integer
            // division loses less. A 1080-pixel screen gives 1080 * 30 = 32400, and 32400 / 36 =
            // 900. Only the params object is changed, and a new holder has not been laid out yet,
            // so its first layout uses this height.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int screenWidth = DeviceUtil.getScreenWidth(view.getContext());
            int i = screenWidth * 30 / 36;
            layoutParams.height = i;
        }
    }
}
