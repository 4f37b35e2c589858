/*
 * Renders one Live item as a full-width foreshow card in a delegate-based RecyclerView adapter.
 * The holder constructor sizes each card once, at creation, to the screen width at a 1.8:1 ratio.
 * Binding then fills the cover, title, artists, planned start time, a view-count line and a corner
 * tag. A tap on the click overlay opens the foreshow detail with the item id.
 */
package com.ralladex.vrmu.live.adapterDelegate.other;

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
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.live.component.act.LiveForeshowDetailActivity;

import java.util.List;

public class LiveForeShowDelegate extends ItemViewDelegate<Live, LiveForeShowDelegate.LiveForeShowVH> {

    @Override
    public LiveForeShowVH onCreateViewHolder(LayoutInflater inflater, ViewGroup groups, int viewType) {
        // Passing the parent without attaching gives the root view layout params, which the holder
        // constructor needs to be non-null before it resizes the card.
        View view = inflater.inflate(R.layout.live_home_item_live, groups, false);
        return new LiveForeShowVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, Live model, RecyclerView.Adapter adapter, LiveForeShowVH holder, int
            pos) {

        ImageLoader.getInstance().loadImage(model.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        holder.tvTitle.setText(model.getTitle());
        // The author slot shows the artists text of the model.
        holder.tvAuthor.setText(model.getArtists());
        holder.tvTime.setText(model.getPlanStartTime());
        // The view count is placed between two fixed text fragments; with 120 views, the number
        // 120 sits in the middle of the line.
        holder.tvLookCount.setText("已有" + model.getViews() + "人围观");
        Corner.setTag(holder.ivCorner, model.getTag());

        // Only the overlay view takes taps, and its listener is replaced on every bind so it
        // always uses the current model's id.
        holder.vClickImage.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, LiveForeshowDetailActivity.class);
            intent.putExtra("foreshowId", model.getId());
            // NEW_TASK keeps the launch working when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every Live instance, including subclasses, is routed to this delegate.
        return item instanceof Live;
    }

    static class LiveForeShowVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.iv_corner)
        ImageView ivCorner;
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;
        @BindView(R.id.v_click_image)
        View vClickImage;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_look_count)
        TextView tvLookCount;

        /**
         * Binding and sizing happen once per holder, so a screen-width change only applies to
         * holders created afterwards.
         */
        public LiveForeShowVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            Context context = view.getContext();
            // full screen width with a 1.8:1 aspect ratio
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // On a 1080-pixel-wide screen the height is 1080 / 1.8 = 600. The int cast drops
            // fractions, so a width of 1081 also gives 600.
            params.width = DeviceUtil.getScreenWidth(context);
            params.height = (int) (params.width / 1.8f);
        }
    }

}
