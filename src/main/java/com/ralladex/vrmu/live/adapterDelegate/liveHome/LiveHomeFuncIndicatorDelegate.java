/*
 * Shows a ModuleBar as one shortcut tile in the live home list and opens a screen when the tile is
 * tapped. onCreateViewHolder inflates the tile layout into a LiveHomeFuncIndicatorVH whose views
 * ButterKnife fills, and onBindViewHolder loads the cover image and name into it. The click
 * listener then picks the target activity from the item's adapter position.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveHome;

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
import com.ralladex.vrmu.live.component.act.LiveForeshowActivity;
import com.ralladex.vrmu.live.component.act.LiveMyTrackActivity;
import com.ralladex.vrmu.live.component.act.LiveRichListActivity;

import java.util.List;

public class LiveHomeFuncIndicatorDelegate extends ItemViewDelegate<ModuleBar, LiveHomeFuncIndicatorDelegate.LiveHomeFuncIndicatorVH> {
    @Override
    public LiveHomeFuncIndicatorVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the tile its layout params while leaving
        // attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.live_home_item_func, parent, false);
        return new LiveHomeFuncIndicatorVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, ModuleBar mode, RecyclerView.Adapter adapter, LiveHomeFuncIndicatorVH holder, int position) {
        ImageLoader.getInstance().loadImage(mode.getCover(), holder.ivFuncLogo, R.drawable.common_default_image_loading);
        holder.tvFuncDesc.setText(mode.getName());
        holder.itemView.setOnClickListener(
                v -> {
                    Context context = v.getContext();
                    Intent intent = null;
                    // The target depends only on the position captured at bind time, not on the
                    // ModuleBar: position 1 opens LiveForeshowActivity, 2 LiveMyTrackActivity, and
                    // 3 the intent from LiveRichListActivity.getIntent; position 0 or 4 leaves
                    // intent null and the tap does nothing.
                    switch (position) {
                        case 1:
                            intent = new Intent(context, LiveForeshowActivity.class); // 预告
                            break;
                        case 2:
                            intent = new Intent(context, LiveMyTrackActivity.class); // 我的追踪
                            break;
                        case 3:
                            intent = LiveRichListActivity.getIntent(context); // 富豪榜
                            break;
                    }
                    if (intent != null) {
                        // The new-task flag lets startActivity work even if the view's context is
                        // not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
        );
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ModuleBar;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // A fixed 1, whatever span count the layout manager has.
        return 1;
    }

    static class LiveHomeFuncIndicatorVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_func_logo)
        ImageView ivFuncLogo;
        @BindView(R.id.tv_func_desc)
        TextView tvFuncDesc;

        public LiveHomeFuncIndicatorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
