/*
 * Turns each Program in a list into a card showing its cover, title and update count, and opens
 * that program's video list when the card's click area is tapped. The adapter uses isForViewType
 * to claim Program items, creates holders in onCreateViewHolder and fills them in
 * onBindViewHolder, which also stores the item on the holder. The holder is its own click listener
 * and reads that stored item at click time, so a recycled holder opens the program it was last
 * bound to.
 */
package com.ralladex.vrmu.video.adapter.delegate.classify;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.video.component.activity.VideoProgramVideoListActivity;

import java.util.List;

/**
 * ace_program item delegate
 */

public class VideoProgramDelegate extends ItemViewDelegate<Program, VideoProgramDelegate.AceProgramVH> {

    // Context
    private Context context;

    /**
     * The context is kept for looking up the update-count format string while binding.
     */
    public VideoProgramDelegate(Context context) {
        this.context = context;
    }

    @Override
    public AceProgramVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.video_program_item, parent, false);
        return new AceProgramVH(view);
    }

    /**
     * The view-count text and bottom gradient are bound as fields but left untouched here.
     */
    @Override
    public void onBindViewHolder(List<?> items, Program item, RecyclerView.Adapter adapter, AceProgramVH holder, int position) {
        // cover
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover,
                R.drawable.common_default_image_loading);
        // title
        holder.tvVideoName.setText(item.getTitle());
        //  updates
        holder.tvVideoUpdateSeries.setText(
                String.format(this.context.getString(R.string.video_program_updates), item.getUpdates()));
        // event
        holder.setItem(item);
        holder.vClickImage.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Program;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Returning the manager's total span count makes each program card fill a whole grid row.
        return layoutManager.getSpanCount();
    }

    static class AceProgramVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.v_bottom_gradient)
        View vBottomGradient;
        @BindView(R.id.tv_video_update_series)
        TextView tvVideoUpdateSeries;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_look_count)
        TextView tvLookCount;
        @BindView(R.id.v_click_image)
        View vClickImage;

        private Program item;

        public AceProgramVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItem(Program item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // A holder clicked before its first bind has no item and does nothing.
            if (this.item == null){
                return;
            }

            VideoProgramVideoListActivity.startActivity(v.getContext(), this.item.getId(), this.item.getTitle());
        }
    }
}
