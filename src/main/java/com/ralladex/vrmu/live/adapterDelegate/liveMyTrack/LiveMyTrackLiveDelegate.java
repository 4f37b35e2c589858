/*
 * Shows one Live model in the tracked list using the live-home card layout, with the planned start
 * time and a view count in place of a duration. The holder binds the views and sizes the card to
 * the screen. onBindViewHolder fills the texts, cover and corner tag, and sets a click handler
 * that chooses the destination screen from the record status at tap time. isForViewType claims
 * every Live item.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveMyTrack;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveForeshowDetailActivity;
import com.ralladex.vrmu.live.component.act.LivePlaybackDetailActivity;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;

import java.util.List;

/**
 * 我的追踪 直播
 */

public class LiveMyTrackLiveDelegate extends ItemViewDelegate<Live, LiveMyTrackLiveDelegate.LiveMyTrackLiveVH> {

    @Override
    public LiveMyTrackLiveVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.live_home_item_live, parent, false);
        return new LiveMyTrackLiveVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> list, Live model, RecyclerView.Adapter adapter, LiveMyTrackLiveVH holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadImage(model.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        holder.tvTitle.setText(model.getTitle());
        holder.tvAuthor.setText(model.getArtists());
        // The planned start time is set exactly as the model returns it, with no date formatting
        // applied here.
        holder.tvTime.setText(model.getPlanStartTime());
        // The count is joined into the fixed text, so 25 views gives the prefix, then 25, then the
        // suffix, as one string.
        holder.tvLookCount.setText("已有" + model.getViews() + "人围观");
        Corner.setTag(holder.ivCorner, model.getTag());
        // Unlike the live-home card there is no double-click guard here, so every tap that reaches
        // this listener runs the switch.
        holder.vClickImage.setOnClickListener(view -> {
            Intent intent = null;
            Context context = view.getContext();
            // Status 1 opens the live room with the id and pull URL, 0 the preview page and 3 the
            // playback page, each keyed by its own extra name. Status 2 only shows a toast, and
            // any other value starts nothing.
            switch (model.getRecordStatus()) {
                case 1: //正在直播，走跳
                    intent = new Intent(context, LiveRoomActivity.class);
                    intent.putExtra("roomId", model.getId());
                    intent.putExtra("rtmpPullUrl", model.getRtmpPullUrl());
                    break;
                case 0: //预告页
                    intent = new Intent(context, LiveForeshowDetailActivity.class);
                    intent.putExtra("foreshowId", model.getId());
                    break;
                case 2: //停播
                    Toast.makeText(context, "已停播", Toast.LENGTH_SHORT).show();
                    break;
                case 3: //直播回顾页
                    intent = new Intent(context, LivePlaybackDetailActivity.class);
                    intent.putExtra("playbackId", model.getId());
                    break;
            }
            if (intent != null) {
                // The new-task flag lets startActivity work when the view's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Live;
    }

    static class LiveMyTrackLiveVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * Bound as required, so unlike the live-home holder this label is not left null when the
         * id is missing.
         */
        @BindView(R.id.tv_look_count)
        TextView tvLookCount;
        @BindView(R.id.v_click_image)
        View vClickImage;
        @BindView(R.id.iv_corner)
        ImageView ivCorner;

        public LiveMyTrackLiveVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            layoutParams.width = DeviceUtil.getScreenWidth(context);
            // Height follows width at 1.8 to 1: a 1440 pixel wide screen gives (int)(1440 / 1.8f)
            // = 800.
            layoutParams.height = (int) (layoutParams.width / 1.8f);
        }

    }
}
