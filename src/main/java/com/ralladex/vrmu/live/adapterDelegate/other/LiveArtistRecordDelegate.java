/*
 * Shows one LiveEntity as a card in a delegate-based RecyclerView adapter and routes a click by
 * record status. Status 0 opens the foreshow detail, 1 opens the live room with its pull URL, 2
 * only shows a short toast, and 3 opens the playback detail. Any other status does nothing. It
 * shares the card layout and holder shape with the programs delegate and also spans a full grid
 * row.
 */
package com.ralladex.vrmu.live.adapterDelegate.other;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveForeshowDetailActivity;
import com.ralladex.vrmu.live.component.act.LivePlaybackDetailActivity;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.live.model.LiveEntity;

import java.util.List;

public class LiveArtistRecordDelegate extends ItemViewDelegate<LiveEntity, LiveArtistRecordDelegate.ArtistDynamicVH> {

    private Context context;

    public LiveArtistRecordDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ArtistDynamicVH onCreateViewHolder(LayoutInflater inflater, ViewGroup group, int viewType) {
        View view = inflater.inflate(R.layout.live_artist_item_dynamic, group, false);
        return new ArtistDynamicVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, LiveEntity item, RecyclerView.Adapter adapter,
                                 ArtistDynamicVH holder, int position) {
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        holder.tvName.setText(item.getTitle());
        // The actor slot shows the artists text of the entity.
        holder.tvActor.setText(item.getArtists());
        // The multiplication binds before the concatenation, so the second figure is ten times the
        // fee. For an integer fee of 5 the text is ¥5/R50.
        holder.tvMoney.setText("¥" + item.getFee() + "/R" + item.getFee() * 10);
        holder.tvTime.setText(item.getPlanStartTime());
        // The listener is replaced on every bind and reads the status at click time from the
        // captured item.
        holder.itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            // The intent stays null for status 2 and for any status outside 0 to 3, so the check
            // below skips the launch in those cases.
            Intent intent = null;
            switch (item.getRecordStatus()){
                // not started yet: open the foreshow detail
                case 0:
                    intent = new Intent(context, LiveForeshowDetailActivity.class);
                    intent.putExtra("foreshowId",item.getId());
                    break;
                // live now: open the live room
                case 1:
                    intent = new Intent(context, LiveRoomActivity.class);
                    intent.putExtra("roomId",item.getId());
                    // The live room receives both the room id and the stream pull URL from this
                    // one intent.
                    intent.putExtra("rtmpPullUrl",item.getRtmpPullUrl());
                    break;
                // stopped: only notify
                case 2:
                    Toast.makeText(context,"已停播",Toast.LENGTH_SHORT).show();
                    break;
                // finished: open the playback detail
                case 3:
                    intent = new Intent(context, LivePlaybackDetailActivity.class);
                    intent.putExtra("playbackId",item.getId());
                    break;
            }
            // Only statuses 0, 1 and 3 reach here with an intent.
            if (intent != null){
                // NEW_TASK lets the start succeed even when the view's context is not an Activity,
                // which Android otherwise rejects.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveEntity;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        return layoutManager.getSpanCount();
    }

    /**
     * Same fields and ids as the programs holder, because both inflate live_artist_item_dynamic.
     */
    static class ArtistDynamicVH extends RecyclerView.ViewHolder {
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_actor)
        TextView tvActor;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        public ArtistDynamicVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
