/*
 * Shows a recommended video (RecommendBean) as a card with cover image, formatted view count and
 * title, and always hides the description. Each holder sets its own width once, when it is
 * created, to half the screen width after a 13dp gap is taken out, so two cards fit in a row. A
 * tap on the cover calls the listener given at construction with the bound bean, and isForViewType
 * sends every RecommendBean to this delegate.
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
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.liveSinger.model.RecommendBean;

import java.util.List;

/**
 * 歌手相关单个视频
 */

public class VideoSingerDetailRecommendChildDelegate extends ItemViewDelegate<RecommendBean, VideoSingerDetailRecommendChildDelegate.RecommendChildVH> {
    /**
     * Target of cover taps; a null listener turns taps into no-ops.
     */
    private OnRecycleItemListener listener;

    public VideoSingerDetailRecommendChildDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecommendChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.video_detail_item_recommend_child, parent, false);
        return new RecommendChildVH(convertView);
    }

    @Override
    public void onBindViewHolder(List<?> payloads, final RecommendBean item, RecyclerView.Adapter adapter, RecommendChildVH holder, int position) {
        // Shows the loading placeholder drawable until the cover image arrives.
        ImageLoader.getInstance()
                .loadImage(item.getCover(), holder.ivCover,R.drawable.common_default_image_loading);
        holder.tvPlayCount.setText(Utils.changeViews(item.getViews()));
        holder.tvVideoName.setText(item.getTitle());
        //不显示视频简介
        holder.tvVideoIntro.setVisibility(View.GONE);
        // A new listener is attached on every bind and captures the current item, so a recycled
        // holder reports the bean it now shows.
        holder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                listener.OnRecycleItemClick(view, item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof RecommendBean;
    }

    /**
     * Holds the card views; the gradient field is bound but not changed during bind.
     */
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

        public RecommendChildVH(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The width is computed once per holder, so later binds never recompute it.
            Context context = itemView.getContext();
            int screenWidth = DeviceUtil.getScreenWidth(context);
            // Example: a 1080px screen with 13dp equal to 39px at density 3 gives (1080 - 39) / 2
            // = 520.5, which becomes 520px after truncation. Layout params exist here because the
            // view was inflated with a parent and not attached.
            itemView.getLayoutParams().width = (int) ((screenWidth - DeviceUtil.dpToPx(context, 13)) / 2f);
        }
    }
}
