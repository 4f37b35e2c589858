/*
 * Renders one Live model as a full-width card in the live-home list. onCreateViewHolder inflates
 * the card, and the holder sizes it to the screen. onBindViewHolder fills the cover, corner tag,
 * title, artists and duration, and sets a click handler. On a tap, that handler checks the model's
 * record status and opens the live room, the preview page or the playback page, or only shows a
 * toast. isForViewType claims every Live item.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveHome;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.common.util.DateUtils;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.live.component.act.LiveForeshowDetailActivity;
import com.ralladex.vrmu.live.component.act.LivePlaybackDetailActivity;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;

import java.util.List;

public class LiveItemDelegate extends ItemViewDelegate<Live, LiveItemDelegate.LiveItemVH> {
    @Override
    public LiveItemVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the root view layout params
        // from that parent. The holder constructor relies on those params when it resizes them.
        View v = inflater.inflate(R.layout.live_home_item_live, parent, false);

        return new LiveItemVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> list, Live model, RecyclerView.Adapter adapter, LiveItemVH holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadImage(model.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        Corner.setTag(holder.ivCorner, model.getTag());
        holder.tvTitle.setText(model.getTitle());
        holder.tvAuthor.setText(model.getArtists());
        holder.tvTime.setText(DateUtils.durationLong2String(model.getDuration().intValue()));
        // The look-count label is always hidden on this card, whatever the model holds.
        holder.tvLookCount.setVisibility(View.GONE);
        // Each bind sets a new listener, replacing the one from the holder's previous position, so
        // the lambda uses the model now shown.
        holder.vClickImage.setOnClickListener(v -> {
            // Taps that ViewUtils reports as a double click are dropped, so a quick second tap
            // does not start another screen.
            if (ViewUtils.isDoubleClick(v)) return;
            Intent intent = null;
            Context context = v.getContext();

            // Status 1 passes the room id and the pull URL, while 0 and 3 pass only the id under
            // their own keys. Status 2 shows a toast and starts nothing, and any other value also
            // leaves the intent null, so the tap does nothing.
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
                // The view's context need not be an Activity, and this flag lets startActivity run
                // from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Live;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returns the layout manager's current span count, for example 2 on a two-column grid,
        // rather than a fixed value.
        return gridLayoutManager.getSpanCount();
    }

    public static class LiveItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover) ImageView ivCover;
        @BindView(R.id.v_bottom_gradient) View vBottomGradient;
        @BindView(R.id.tv_author) TextView tvAuthor;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_time) TextView tvTime;
        @Nullable @BindView(R.id.tv_look_count) TextView tvLookCount;
        @BindView(R.id.v_click_image) View vClickImage;
        @BindView(R.id.iv_corner) ImageView ivCorner;

        public LiveItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            layoutParams.width = DeviceUtil.getScreenWidth(context);
            // The card keeps a 1.8 to 1 width-to-height ratio: on a 1080 pixel wide screen the
            // height is (int)(1080 / 1.8f) = 600.
            layoutParams.height = (int) (layoutParams.width / 1.8f);
        }

    }
}
