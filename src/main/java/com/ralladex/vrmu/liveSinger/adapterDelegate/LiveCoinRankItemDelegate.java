/*
 * Binds LiveCoin entries into coin ranking rows. The delegate claims any LiveCoin, inflates
 * live_item_coin_rank and forwards each bind to its holder. The holder picks a medal image for the
 * first three adapter positions and a printed rank for the rest. It loads the avatar as a round
 * image or falls back to the default drawable, then fills the artist name and a labelled coin
 * value. The click listener is attached once when the holder is created, and the item is not
 * checked for null before use.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.model.LiveCoin;

import java.util.List;

public class LiveCoinRankItemDelegate extends ItemViewDelegate<LiveCoin,LiveCoinRankItemDelegate.LiveCoinRankViewHolder>{
    private Context context;


    public LiveCoinRankItemDelegate(Context context) {
        this.context=context;
    }

    @Override
    public LiveCoinRankViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.live_item_coin_rank,parent,false);
        return new LiveCoinRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LiveCoin item, RecyclerView.Adapter adapter, LiveCoinRankViewHolder holder, int position) {
        holder.onBind(item,position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveCoin ;
    }



    public class LiveCoinRankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView ivItemNumber;
        TextView tvItemNumber;
        ImageView ivLiveHead;
        TextView tvAnchorId;
        TextView tvLiveCoinNumber;
        /**
         * Replaced on each bind, so the holder's click handler reads the data of the row it
         * currently shows.
         */
        private LiveCoin liveCoin;
        ImageView ivLiveType;
        TextView tv_live_coin_rank_number;

        public LiveCoinRankViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            // Registered once per holder: the holder itself is the listener and reads liveCoin at
            // click time, so recycling needs no new registration.
            itemView.setOnClickListener(this);
        }

        private void initView(View itemView) {
            ivItemNumber = itemView.findViewById(R.id.iv_item_number);
            tvItemNumber = itemView.findViewById(R.id.tv_item_number);
            ivLiveHead = itemView.findViewById(R.id.iv_live_head_img);
            tvAnchorId = itemView.findViewById(R.id.tv_live_anchor_id);
            tvLiveCoinNumber = itemView.findViewById(R.id.tv_live_coin_number);
            ivLiveType = itemView.findViewById(R.id.iv_live_coin_type);
            tv_live_coin_rank_number = itemView.findViewById(R.id.tv_live_coin_rank_number);
        }

        public void onBind(LiveCoin item, int position) {

            this.liveCoin=item;
            // Made visible first, so a recycled holder that last showed a rank past third gets its
            // medal back for positions 0 to 2.
            ivItemNumber.setVisibility(View.VISIBLE);
            // The switch uses the zero-based position: 0, 1 and 2 map to the first, second and
            // third medal, and position 5 takes the default branch and shows "6".
            switch (position){
                case 0:
                    ivItemNumber.setImageResource(R.drawable.icon_one);
                    tvItemNumber.setVisibility(View.GONE);
                    break;
                case 1:
                    ivItemNumber.setImageResource(R.drawable.icon_two);
                    tvItemNumber.setVisibility(View.GONE);
                    break;
                case 2:
                    ivItemNumber.setImageResource(R.drawable.icon_three);
                    tvItemNumber.setVisibility(View.GONE);
                    break;
                default:
                    ivItemNumber.setVisibility(View.GONE);
                    tvItemNumber.setVisibility(View.VISIBLE);
                    break;
            }

            // The parentheses make the addition happen before string concatenation, so position 2
            // gives "3", not "21".
            tvItemNumber.setText(""+(position+1));

            // An empty avatar skips loading and shows the default avatar. A null avatar
            // would throw.
            if (!item.getAvatar().isEmpty()) {
                ImageLoader.getInstance().loadRoundImage(item.getAvatar(), ivLiveHead, R.drawable.default_avatar);
            } else {
                ivLiveHead.setImageResource(R.drawable.default_avatar);
            }
            tvAnchorId.setText(item.getArtistName());
            // The coin value is appended after a fixed label; liveCoin was just set to item, so
            // both give the same value.
            tv_live_coin_rank_number.setText("妙值: "+liveCoin.getCoin());

        }

        @Override
        public void onClick(View v) {
            if (liveCoin==null){
                return;
            }

        }
    }
}
