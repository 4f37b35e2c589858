/*
 * Shows one ProgramsBean as a full-width card in the tracked list and opens its detail screen on
 * tap. onCreateViewHolder inflates the event layout, and the holder binds its views and sizes the
 * card to the screen. onBindViewHolder then fills the cover, title and description and sets the
 * click listener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveActivityDetailActivity;
import com.ralladex.vrmu.live.entities.ProgramsBean;

import java.util.List;

/**
 * 我的追踪 事件
 */

public class LiveMyTrackEventDelegate extends ItemViewDelegate<ProgramsBean, LiveMyTrackEventDelegate.LiveMyTrackEventVH> {

    @Override
    public LiveMyTrackEventVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.live_my_track_item_event, parent, false);
        return new LiveMyTrackEventVH(v);
    }

    @Override
    public void onBindViewHolder(List<?> list, ProgramsBean model, RecyclerView.Adapter adapter, LiveMyTrackEventVH holder, int position) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadImage(model.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        holder.tvTitle.setText(model.getTitle());
        // The description text goes into the view bound as the count label.
        holder.tvCount.setText(model.getDescribes());

        // The whole item view is the tap target here. Each bind replaces the listener, so it
        // carries the current model's id.
        holder.itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            Intent intent = new Intent(context, LiveActivityDetailActivity.class);
            intent.putExtra("programsId", model.getId());
            // Unlike the two live delegates, this start adds no new-task flag and uses the view's
            // context as it is.
            context.startActivity(intent);
        });
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProgramsBean;
    }

    static class LiveMyTrackEventVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public LiveMyTrackEventVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            layoutParams.width = DeviceUtil.getScreenWidth(context);
            // Same 1.8 to 1 sizing as the live cards: a 720 pixel wide screen gives a height of
            // (int)(720 / 1.8f) = 400.
            layoutParams.height = (int) (layoutParams.width / 1.8f);
        }

    }
}
