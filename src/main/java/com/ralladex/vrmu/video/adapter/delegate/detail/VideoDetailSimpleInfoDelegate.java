/*
 * Shows the video detail summary row in a RecyclerView: title, optional description, publish time,
 * view count and, when the video belongs to a valid program, a tappable program card with cover,
 * title and episode progress. onCreateViewHolder inflates the layout and VideoIntroVH binds its
 * views by id. onBindViewHolder fills those views from the item's VideoInfo and Program, and
 * isForViewType sends every VideoDetail.SimpleInfo to this delegate. A tap on the program card
 * goes to the listener given at construction, with the Program as the payload.
 */
package com.ralladex.vrmu.video.adapter.delegate.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.video.model.VideoDetail;
import com.ralladex.vrmu.video.model.VideoInfo;

import java.util.List;

/**
 * 简介
 */

public class VideoDetailSimpleInfoDelegate extends ItemViewDelegate<VideoDetail.SimpleInfo, VideoDetailSimpleInfoDelegate.VideoIntroVH> {
    /**
     * Receives program card taps; it may be null, and then taps do nothing.
     */
    private OnRecycleItemListener listener;

    public VideoDetailSimpleInfoDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoIntroVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.video_detail_item_simple_intro, parent, false);
        return new VideoIntroVH(convertView);
    }

    @Override
    public void onBindViewHolder(List<?> payloads, final VideoDetail.SimpleInfo item, RecyclerView.Adapter adapter, VideoIntroVH holder, int position) {
        // The video is read with no null check, so every SimpleInfo bound here must carry a
        // VideoInfo.
        final VideoInfo video = item.getVideo();
        holder.tvVideoName.setText(video.getTitle());

        // Calls isEmpty on the description directly, so getDescribes must not return null; an
        // empty string hides the intro view.
        if (video.getDescribes().isEmpty()) {
            holder.tvVideoIntro.setVisibility(View.GONE);
        } else
            holder.tvVideoIntro.setText(video.getDescribes());
        holder.tvPublicTime.setText(video.getPublishTime());
        // The view count replaces the single %s; for example, 120 views produces the text with
        // "120" in front of the suffix.
        holder.tvPlayCount.setText(String.format("%s次播放", video.getViews()));
        final Program program = item.getProgram();
        // The card appears only when the video has a program id and the program exists with a
        // positive id. For example, a program id of 0 or -1 hides it. Both branches set
        // visibility, so a recycled holder does not keep the previous row's card state.
        if (video.getProgramId() == null || program == null || program.getId() == null || program.getId() <= 0) {
            holder.flyAceProgram.setVisibility(View.GONE);
        } else {
            holder.flyAceProgram.setVisibility(View.VISIBLE);
            // The lambda captures the program of this bind, and each bind replaces the listener,
            // so a recycled holder reports the current program.
            holder.flyAceProgram.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.OnRecycleItemClick(v, program);
            });
            // One null check guards the cover, program name and series text together.
            if (holder.ivCover != null) {
                ImageLoader.getInstance().loadImage(program.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
                holder.tvProgramName.setText(program.getTitle());
                // Updates and totals each fill one %s; for example, 5 and 12 produce the text with
                // 5 and then 12.
                holder.tvVideoUpdateSeries.setText(String.format("更新至第%s集/共%s集", program.getUpdates(), program.getTotals()));
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VideoDetail.SimpleInfo;
    }

    /**
     * Holds the views of the intro layout; ButterKnife.bind in the constructor fills the annotated
     * fields by id.
     */
    static class VideoIntroVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_play_count)
        protected TextView tvPlayCount;
        @BindView(R.id.tv_public_time)
        protected TextView tvPublicTime;
        @BindView(R.id.tv_video_name)
        protected TextView tvVideoName;
        @BindView(R.id.tv_video_intro)
        protected TextView tvVideoIntro;
        @BindView(R.id.iv_cover)
        protected ImageView ivCover;
        @BindView(R.id.tv_program_name)
        protected TextView tvProgramName;
        @BindView(R.id.tv_video_update_series)
        protected TextView tvVideoUpdateSeries;
        @BindView(R.id.fly_ace_program)
        protected RelativeLayout flyAceProgram;

        public VideoIntroVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
