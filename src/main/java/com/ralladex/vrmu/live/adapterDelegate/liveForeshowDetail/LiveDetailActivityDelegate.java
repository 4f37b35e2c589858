/*
 * Displays a program as a card with its cover, title and activity count, and opens the program's
 * activity detail screen when the card is tapped. The outer adapter picks this delegate for any
 * ProgramsBean. onCreateViewHolder inflates the card and caches its views in EventVH, and
 * onBindViewHolder fills them and installs the click handler for that position's item.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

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
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveActivityDetailActivity;
import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.util.List;

/**
 * 描述说明: 直播预览详情Activity delegate
 */
public class LiveDetailActivityDelegate extends ItemViewDelegate<ProgramsBean, LiveDetailActivityDelegate.EventVH> {


    @NonNull
    @Override
    public EventVH onCreateViewHolder(@NonNull LayoutInflater mInflater, @NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.live_foreshow_event, parent, false);
        EventVH pre = new EventVH(view);
        return pre;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull ProgramsBean item, @NonNull RecyclerView.Adapter mAdapter, @NonNull EventVH holder, int position) {

        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivContent, R.drawable.common_default_image_loading);
        holder.tvTitle.setText(item.getTitle());
        // The record count is joined with a fixed suffix, so a count of 5 shows as 5 followed by
        // that suffix.
        holder.tvCount.setText(item.getRecordNum() + "个活动");

        // A new listener is set on every bind, which keeps the captured item in step with the
        // position a recycled holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the tapped view, and the program id is sent as the
                // "programsId" extra of the intent.
                Context context = v.getContext();
                Intent intent = new Intent(context, LiveActivityDetailActivity.class);
                intent.putExtra("programsId", item.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProgramsBean;
    }


    static class EventVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public EventVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
