/*
 * Binds LiveSingerHomePageDynamicBean entries into full-width news rows showing avatar, nickname,
 * title, cover and comment count. Views are found by ButterKnife.bind in the holder constructor,
 * which fills the annotated fields through the matching binding class. The delegate keeps no
 * per-row state: every value is taken from the item on each bind.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageDynamicBean;

import java.util.List;

public class LiveSingerDetailNewsDelegate extends ItemViewDelegate<LiveSingerHomePageDynamicBean, LiveSingerDetailNewsDelegate.ArtistDynamicVH> {
    private Context context;

    public LiveSingerDetailNewsDelegate(Context context) {
        this.context = context;
    }

    @Override
    public ArtistDynamicVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.live_singer_news_item, parent, false);
        return new ArtistDynamicVH(view);
    }

    /**
     * getAvatar() and getCover() must be non-null. An empty avatar resets to the default avatar;
     * an empty cover resets to the loading placeholder.
     */
    @Override
    public void onBindViewHolder(List<?> items, final LiveSingerHomePageDynamicBean item, RecyclerView.Adapter adapter, ArtistDynamicVH holder, int position) {
        if (!item.getAvatar().isEmpty()) {
            // CircleCrop makes the avatar round, and the default avatar is used as its
            // placeholder.
            ImageLoader.getInstance().loadImage(item.getAvatar(), holder.ivAvatar, new CircleCrop(), R.drawable.default_avatar);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.default_avatar);
        }
        holder.tvName.setText(item.getNickName());
        holder.tvTitle.setText(item.getTitle());

        if (!item.getCover().isEmpty()) {
            ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.common_default_image_loading);
        } else {
            // Clearing cancels any Glide request still attached to this recycled view, so a cover
            // load started for an earlier item cannot finish later and replace the placeholder.
            Glide.with(holder.ivCover.getContext()).clear(holder.ivCover);
            holder.ivCover.setImageResource(R.drawable.common_default_image_loading);
        }
        // The empty-string prefix turns the count into text for setText.
        holder.tvComments.setText("" + item.getComments());
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveSingerHomePageDynamicBean;
    }


    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // Returns the full span count, so each news row spans the whole grid width.
        return gridLayoutManager.getSpanCount();
    }

    /**
     * Fields are package-visible rather than private, so the binding class in the same package can
     * assign them.
     */
    static class ArtistDynamicVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_actor)
        TextView tvActor;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_comments)
        TextView tvComments;

        public ArtistDynamicVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
