/*
 * Shows the video home page's category shortcuts, each an icon loaded from the item's icon address
 * with the item's name below it, three to a grid row. onBindViewHolder fills the views, stores the
 * item in the holder and makes the holder the click listener. On a tap, the holder turns the
 * item's type string into a numeric video type. It then opens the program screen for "program" and
 * the category screen for every other type, passing that number along.
 */
package com.ralladex.vrmu.video.adapter.delegate.home;

import android.content.Context;
import android.content.Intent;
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
import com.ralladex.vrmu.common.model.ModuleBar;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.video.component.activity.VideoClassifyActivity;
import com.ralladex.vrmu.video.component.activity.VideoProgramActivity;

import java.util.List;

/**
 * 视频首页功能入口
 */

public class VideoHomeFuncDelegate extends ItemViewDelegate<ModuleBar, VideoHomeFuncDelegate
        .FuncVH> {

    /**
     * The holder keeps the bound ModuleBar so its own onClick can choose a destination.
     */
    static class FuncVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_func_logo)
        ImageView ivFuncLogo;
        @BindView(R.id.tv_func_desc)
        TextView tvFuncDesc;
        private ModuleBar item;

        public FuncVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; the views are
            // only usable after this call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            if (item != null) {
                Context context = view.getContext();
                String type = item.getType();
                // Defaulting to 1 means "video" and any unlisted type both open the category
                // screen with type 1.
                int videoType = 1;
                switch (type) {
                    case "video":
                        videoType = 1;
                        break;
                    case "short_video":
                        videoType = 2;
                        break;
                    case "program":
                        videoType = -1;
                        break;
                }
                // The category intent is always built first and is replaced only for "program",
                // which opens the program screen with type -1.
                Intent i = VideoClassifyActivity.getIntent(context, videoType);
                if (type.equals("program")) {
                    i = VideoProgramActivity.getIntent(context, videoType);
                }
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(i);
            }
        }

        //设置Item的数据
        public void setItem(ModuleBar item) {
            this.item = item;
        }

    }

    @Override
    public FuncVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_home_item_func,
                parent, false);
        return new FuncVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, ModuleBar item, RecyclerView.Adapter adapter,
                                 FuncVH holder, int position) {
        // The icon comes from the item's icon address through the shared ImageLoader, with a
        // loading drawable resource passed alongside it.
        ImageLoader.getInstance().loadImage(item.getIcon(), holder.ivFuncLogo,
                R.drawable.common_default_image_loading);
        holder.tvFuncDesc.setText(item.getName());
        // Rebinding replaces the stored item, so a reused holder's tap follows the data it
        // currently shows.
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ModuleBar;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        int spanCount = layoutManager.getSpanCount();
        // Each shortcut takes a third of the grid's spans: a 12-span grid gives 4 spans each,
        // three per row.
        return spanCount / 3;
    }
}
