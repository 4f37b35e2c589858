/*
 * Shows one recommended MV as a tile about half the screen wide, with cover, name and singer. A
 * tap opens the MV player for that MV's id. On each bind the delegate loads the content, stores
 * the Mv on the holder and makes the holder the click listener. A tap therefore acts on the item
 * from the latest bind.
 */
package com.ralladex.vrmu.music.adapterDelegate.mv;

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
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.music.component.act.MusicMvPlayActivity;

import java.util.List;

public class MusicMvPlayRecommendMvChildDelegate extends ItemViewDelegate<Mv, MusicMvPlayRecommendMvChildDelegate.RecommendMvChildVH> {

    @Override
    public RecommendMvChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_mv_item_mvplay_recommend_mv_child, parent, false);
        return new RecommendMvChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, Mv item, RecyclerView.Adapter adapter, RecommendMvChildVH holder, int position) {
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivMvCover, R.drawable.common_default_image_loading);
        holder.tvMvName.setText(item.getName());
        holder.tvAuthorName.setText(item.getSinger());
        // The item is stored before the listener is set. The tap reads this field at click time,
        // so a reused holder opens its current MV.
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every Mv element in the list.
        return item instanceof Mv;
    }

    static class RecommendMvChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_mv_cover)
        ImageView ivMvCover;
        @BindView(R.id.tv_mv_name)
        TextView tvMvName;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;

        /**
         * Null until the first bind; onClick treats null as nothing to open.
         */
        private Mv item;

        public RecommendMvChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            Context context = itemView.getContext();
            // Relies on layout params being present, which inflating with the parent provides. The
            // width is (screen width − 12dp) / 2, truncated to int. For example, a 1080-pixel
            // screen with 12dp as 36 pixels gives (1080 − 36) / 2 = 522.
            itemView.getLayoutParams().width = (int) (
                    (DeviceUtil.getScreenWidth(context) - DeviceUtil.dpToPx(context,12f))/2f
            );
        }

        public void setItem(Mv item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Does nothing when no item has been bound yet or its id is empty by
            // NumericUtil.isEmpty, so the player is never started without an id.
            if (item==null||NumericUtil.isEmpty(item.getId())) return;
            MusicMvPlayActivity.startActivity(v.getContext(), item.getId());
        }
    }
}
