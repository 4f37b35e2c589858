/*
 * Renders one LiveEntity in a RecyclerView through the adapter-delegate library.
 * onCreateViewHolder inflates the item layout once per holder, and onBindViewHolder fills in the
 * cover and title. It also sets a click listener that picks a target screen from the record
 * status. The Context given to the constructor is used both to build the intents and to start
 * them.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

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

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveForeshowDetailActivity;
import com.ralladex.vrmu.live.component.act.LivePlaybackDetailActivity;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.live.model.LiveEntity;

import java.util.List;

/**
 * A live of a program ("精彩直播" in the program detail): cover and title; a tap opens it by its
 * status, as the live lists do (0 notice, 1 room, 2 stopped, 3 replay).
 */
public class LiveActivityVideoDelegate extends ItemViewDelegate<LiveEntity, LiveActivityVideoDelegate.VideoVH> {
    /**
     * Source of each intent and of the toast, and the object whose startActivity launches the
     * chosen screen.
     */
    private final Context context;

    public LiveActivityVideoDelegate(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VideoVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new VideoVH(inflater.inflate(R.layout.live_activity_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull LiveEntity item, @NonNull RecyclerView.Adapter adapter, @NonNull VideoVH holder, int position) {
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        holder.tvTitle.setText(item.getTitle());
        // The listener is replaced on each bind, so it captures the item this recycled holder
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            // Stays null for status 2 and for any status outside 0 to 3, so those taps start
            // nothing.
            Intent intent = null;
            switch (item.getRecordStatus()) {
                case 0:
                    intent = new Intent(context, LiveForeshowDetailActivity.class);
                    intent.putExtra("foreshowId", item.getId());
                    break;
                case 1:
                    // A room needs both the id and its pull stream address: a status-1 item opens
                    // LiveRoomActivity with its id under roomId and its rtmpPullUrl.
                    intent = new Intent(context, LiveRoomActivity.class);
                    intent.putExtra("roomId", item.getId());
                    intent.putExtra("rtmpPullUrl", item.getRtmpPullUrl());
                    break;
                case 2:
                    // A stopped live has no screen to open, so only a short toast is shown.
                    Toast.makeText(context, "已停播", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    intent = new Intent(context, LivePlaybackDetailActivity.class);
                    intent.putExtra("playbackId", item.getId());
                    break;
            }
            if (intent != null) {
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveEntity;
    }

    /**
     * Returning the manager's full span count makes each video item fill a whole row of the grid.
     */
    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        return gridLayoutManager.getSpanCount();
    }

    static class VideoVH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        VideoVH(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
