/*
 * Draws one card of the horizontal recommendation strip from a LiveEntity: cover image, play
 * count, title and artists. Each holder is sized to half the screen minus a margin. Tapping a card
 * opens LivePlaybackDetailActivity for that entity's id.
 */
package com.ralladex.vrmu.live.adapterDelegate.livePlayback;

import android.content.Context;
import android.content.Intent;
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
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.live.component.act.LivePlaybackDetailActivity;
import com.ralladex.vrmu.live.model.LiveEntity;

import java.util.List;

public class LivePlaybackDetailRecommendChildDelegate extends ItemViewDelegate<LiveEntity, LivePlaybackDetailRecommendChildDelegate.RecommendChildVH> {

    @Override
    public RecommendChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_detail_item_recommend_child, parent, false);
        return new RecommendChildVH(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveEntity;
    }

    @Override
    public void onBindViewHolder(List<?> list, LiveEntity item, RecyclerView.Adapter adapter, RecommendChildVH holder, int position) {
        final Context context = holder.itemView.getContext();
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        // Concatenating with an empty string passes the count to the view as text rather than as a
        // number.
        holder.tvPlayCount.setText("" + item.getViews());
        holder.tvVideoName.setText(item.getTitle());
        holder.tvVideoIntro.setText(item.getArtists());

        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing when NumericUtil.isEmpty judges the entity's id empty.
            if (item == null || NumericUtil.isEmpty(Long.valueOf(item.getId())))
                return;
            Intent intent = new Intent(context, LivePlaybackDetailActivity.class);
            // The id travels under the "playbackId" extra.
            intent.putExtra("playbackId", item.getId());
            // Starting an activity from a context that is not an Activity requires this flag, so
            // with it the launch works whatever context the card view holds.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    static class RecommendChildVH extends RecyclerView.ViewHolder {
        @BindView(R.id.v_gradient)
        View vGradient;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_play_count)
        TextView tvPlayCount;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_intro)
        TextView tvVideoIntro;

        public RecommendChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final Context context = itemView.getContext();
            // The width is half of the screen minus 13dp. On a 1080px screen at 3x density that is
            // (1080 - 39) / 2 = 520.5, cut to 520px.
            float width = (DeviceUtil.getScreenWidth(context) - DeviceUtil.dpToPx(context, 13)) / 2f;
            // The layout params exist because the card was inflated against its parent. Changing
            // them before the card is laid out fixes every card at this width.
            itemView.getLayoutParams().width = (int) width;
        }
    }
}
