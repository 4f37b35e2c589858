/*
 * Shows a Video as one card in a horizontal recommendation list. onCreateViewHolder inflates the
 * card, and the holder's constructor sets its width to half the screen minus a margin.
 * onBindViewHolder fills the cover, view count, title and description, then stores the Video on
 * the holder. The holder is its own click listener and opens the detail screen for the stored
 * video, unless there is no item or its id is empty.
 */
package com.ralladex.vrmu.video.adapter.delegate.detail;

import android.content.Context;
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
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;

import java.util.List;

public class VideoDetailRecommendChildDelegate extends ItemViewDelegate<Video, VideoDetailRecommendChildDelegate.RecommendChildVH> {

    @Override
    public RecommendChildVH onCreateViewHolder(LayoutInflater inflater,
                                               ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_detail_item_recommend_child, parent, false);

        return new RecommendChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Video item, RecyclerView.Adapter adapter, RecommendChildVH holder, int position) {
        Context context = holder.itemView.getContext();

        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        // The view count text comes from item.getViewString, which is given the
        // music_home_video_count string resource.
        holder.tvPlayCount.setText(item.getViewString(context.getString(R.string.music_home_video_count)));
        holder.tvVideoName.setText(item.getTitle());
        holder.tvVideoIntro.setText(item.getDescribes());
        // onClick reads the stored video, so it is replaced on every bind.
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Video;
    }

    /**
     * Keeps the card's views and the bound Video, and opens the detail screen when clicked.
     */
    static class RecommendChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_cover) ImageView ivCover;
        @BindView(R.id.tv_play_count) TextView tvPlayCount;
        @BindView(R.id.tv_video_name) TextView tvVideoName;
        @BindView(R.id.tv_video_intro) TextView tvVideoIntro;
        @BindView(R.id.v_gradient) View vGradient;

        private Video item;

        public RecommendChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 宽度为(屏幕宽度 - 13dp)的一半
            Context context = itemView.getContext();
            // The width is set once per holder, and the layout params exist because the card was
            // inflated with its parent passed in. For example, a screen width of 1080 and 13dp
            // converted to 39 give (1080 - 39) / 2.0 = 520.5, which the cast turns into 520.
            itemView.getLayoutParams().width =
                    (int)((DeviceUtil.getScreenWidth(context) - DeviceUtil.dpToPx(context, 13)) / 2.0f);
        }

        public void setItem(Video item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored before the first bind and when NumericUtil.isEmpty reports the
            // video's id as empty.
            if (item == null || NumericUtil.isEmpty(Long.valueOf(item.getId()))) {
                return;
            }

            VideoDetailActivity.startActivity(v.getContext(), Long.valueOf(item.getId()));
        }
    }
}
