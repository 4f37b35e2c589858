/*
 * Shows a Video as a list row. onCreateViewHolder inflates the row and builds a VideoListVH, which
 * binds its views. onBindViewHolder fills the cover, duration label, title and corner tag, then
 * stores the Video on the holder. The holder is its own click listener: a tap on the click
 * overlay, or on the whole row when the layout has no overlay, opens the detail screen for the
 * stored video's id. isForViewType accepts any Video, and getSpanCount returns the grid's full
 * span count, so each row fills a whole grid line.
 */
package com.ralladex.vrmu.video.adapter.delegate.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;

import java.util.List;

public class VideoItemDelegate extends ItemViewDelegate<Video, VideoItemDelegate.VideoListVH> {

    protected Context context;

    public VideoItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public VideoListVH onCreateViewHolder(LayoutInflater inflater,
                                                          ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_list_item, parent, false);

        return new VideoListVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Video item, RecyclerView.Adapter adapter, VideoListVH holder, int position) {
        // The cover and duration views are optional in the layout, so each is filled only when the
        // binding found it.
        if (holder.ivVideoCover != null) {
            ImageLoader.getInstance().loadImage(item.getCover(), holder.ivVideoCover, R.drawable.common_default_image_loading);
        }
        if (holder.describes != null) {
        	// Visibility is reset first because a recycled holder may still have the label hidden
        	// from an earlier video that had no duration.
        	holder.describes.setVisibility(View.VISIBLE);
            // The duration uses the first positive source: total time, then whole minutes, then
            // seconds. For example, a total time of 12 gives "12分钟". A total time of 0, 0 minutes
            // and 45 seconds gives "45秒". All three at zero hides the label.
            if(Integer.valueOf(item.getTotalTime()) > 0){
                holder.describes.setText(item.getTotalTime() + "分钟");
            }else if(item.getTimeMinute() > 0){
                holder.describes.setText(item.getTimeMinute() + "分钟");
            }else if(item.getTimeSecond() == 0){
                holder.describes.setVisibility(View.GONE);
            }else {
                holder.describes.setText(item.getTimeSecond()+"秒");
            }
        }
        holder.tvVideoName.setText(item.getTitle());
        // The view count label is always hidden in this row type.
        holder.tvLookCount.setVisibility(View.GONE);
        Corner.setTag(holder.ivCorner, item.getTag());
        // onClick reads the stored video, so it is set on every bind; otherwise a recycled holder
        // would open the previous row's video.
        holder.setItem(item);
        // Only one of the two views gets the listener: the click overlay when the layout has it,
        // otherwise the whole row.
        if (holder.vClickImage != null) {
            holder.vClickImage.setOnClickListener(holder);
        } else {
            holder.itemView.setOnClickListener(holder);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Video;
    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        return gridLayoutManager.getSpanCount();
    }

    /**
     * Keeps the row's views and the bound Video, and opens the detail screen when clicked.
     */
    public static class VideoListVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Nullable
        @BindView(R.id.iv_video_cover) ImageView ivVideoCover;
        @Nullable
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;

        @Nullable
        @BindView(R.id.tv_video_name_after_line) TextView describes;

        @BindView(R.id.tv_video_name) TextView tvVideoName;

        @Nullable
        @BindView(R.id.tv_look_count) TextView tvLookCount;

        @Nullable
        @BindView(R.id.iv_corner)
        ImageView ivCorner;

        @Nullable
        @BindView(R.id.v_click_image)
        View vClickImage;

        private Video item;

        public VideoListVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
            // and optional fields stay null when their view is missing.
            ButterKnife.bind(this, itemView);
        }

        public void setItem(Video item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // A holder that has never been bound has no item, so a click does nothing.
            if (item == null) {
                return;
            }
            // The video id goes through Long.valueOf before being passed as the detail screen's
            // video id.
            VideoDetailActivity.startActivity(v.getContext(), Long.valueOf(item.getId()));
        }
    }
}
