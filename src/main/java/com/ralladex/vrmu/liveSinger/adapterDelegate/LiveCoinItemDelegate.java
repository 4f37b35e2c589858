/*
 * Binds LiveRich entries into leaderboard rows for a RecyclerView built from adapter delegates.
 * The delegate claims any LiveRich item, inflates live_item_coin and hands each bind to its view
 * holder. The holder shows the coin total and nickname, then uses the zero-based adapter position
 * to choose how the rank is shown. Positions 0 to 2 get a medal icon and a ranked frame behind the
 * avatar; later rows get a plain number. Rows are recycled, so every branch resets the visibility
 * and background an earlier position may have changed.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveRich;

import java.util.List;

public class LiveCoinItemDelegate extends ItemViewDelegate<LiveRich,LiveCoinItemDelegate.LiveCoinItemViewHolder>{
    private Context context;


    public LiveCoinItemDelegate(Context context) {
        this.context=context;
    }

    @Override
    public LiveCoinItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.live_item_coin,parent,false);
        return new LiveCoinItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveRich item, RecyclerView.Adapter adapter, LiveCoinItemViewHolder holder, int position) {
        holder.onBind(item,position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the runtime type is checked, so every LiveRich in the list is routed here wherever
        // it sits.
        return item instanceof LiveRich ;
    }

    /**
     * An inner, non-static class, so each holder can reach the delegate's context field.
     */
    public class LiveCoinItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView ivItemNumber;
        TextView tvItemNumber;
        ImageView ivLiveHead;
        TextView tvAnchorId;
        TextView tvLiveCoinNumber;

        /**
         * Replaced on each bind, so the click handler sees the item the row currently shows rather
         * than an earlier one.
         */
        private LiveRich liveRich;


        public LiveCoinItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View itemView) {
            ivItemNumber = itemView.findViewById(R.id.iv_item_number);
            tvItemNumber = itemView.findViewById(R.id.tv_item_number);
            ivLiveHead = itemView.findViewById(R.id.iv_live_head_img);
            tvAnchorId = itemView.findViewById(R.id.tv_live_anchor_id);
            tvLiveCoinNumber = itemView.findViewById(R.id.tv_live_coin_number);
        }

        public void onBind(LiveRich item,  int position) {
            // A null item returns before anything is touched, so the row keeps whatever its
            // previous bind set.
            if (item ==null){
                return;
            }
            this.liveRich=item;
            // Registered on every bind; setting the same listener again just replaces it.
            itemView.setOnClickListener(this);

            // Concatenating with an empty string turns the coin value into text, so the
            // CharSequence overload of setText is used rather than the resource-id one.
            tvLiveCoinNumber.setText(item.getCoin()+"");
            tvAnchorId.setText(item.getNickName());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLiveHead.getLayoutParams();

            // Visible by default here; the three medal branches hide it again and the default
            // branch shows it.
            tvItemNumber.setVisibility(View.VISIBLE);
            // Ranks are one-based: position 0 becomes rank 1 and takes the first medal, while
            // position 3 becomes rank 4 and falls to the default branch.
            switch (position+1){
                case 1:
                    ivItemNumber.setVisibility(View.VISIBLE);
                    ivItemNumber.setImageResource(R.drawable.icon_one);
                    tvItemNumber.setVisibility(View.GONE);
                    ivLiveHead.setBackgroundResource(R.drawable.overall_ranking_no1);
                    break;
                case 2:
                    ivItemNumber.setVisibility(View.VISIBLE);
                    ivItemNumber.setImageResource(R.drawable.icon_two);
                    tvItemNumber.setVisibility(View.GONE);
                    Log.d(context+"","ivItemNumber"+tvItemNumber);
                    ivLiveHead.setBackgroundResource(R.drawable.overall_ranking_no2);
                    break;
                case 3:
                    ivItemNumber.setVisibility(View.VISIBLE);
                    ivItemNumber.setImageResource(R.drawable.icon_three);
                    tvItemNumber.setVisibility(View.GONE);
                    ivLiveHead.setBackgroundResource(R.drawable.overall_ranking_no3);
                    break;
                default:
                    ivItemNumber.setVisibility(View.GONE);
                    tvItemNumber.setVisibility(View.VISIBLE);
                    // Resource id 0 removes the medal frame a recycled holder may still carry from
                    // a top-three row.
                    ivLiveHead.setBackgroundResource(0);
                    break;
            }

            // Evaluated left to right, so the int addition happens before concatenation: position
            // 9 gives "10". The text is set even when hidden, so it is already correct if a later
            // bind shows it.
            tvItemNumber.setText(position+1+"");

            // getAvatar() must not return null here. An empty avatar skips loading, so the view
            // shows the default avatar.
            if (!item.getAvatar().isEmpty()) {
                ImageLoader.getInstance().loadRoundImage(item.getAvatar(), ivLiveHead, R.drawable.default_avatar);
            } else {
                ivLiveHead.setImageResource(R.drawable.default_avatar);
            }

        }

        @Override
        public void onClick(View v) {
            if (liveRich ==null){
                return;
            }
        }
    }
}
