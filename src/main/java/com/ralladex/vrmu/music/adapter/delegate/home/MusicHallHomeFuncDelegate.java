/*
 * Shows the music hall's shortcut cells, each an icon with a label, in a grid four across, and
 * opens the matching music screen when a cell is tapped. onCreateViewHolder inflates a cell, and
 * the holder sets its width to a quarter of the screen. onBindViewHolder fills the icon and text,
 * stores the item in the holder and makes the holder the click listener. onViewRecycled clears
 * that stored item, so a recycled cell ignores taps until it is bound again. The tap looks at the
 * item's type code, and the personal page first checks whether the user is logged in.
 */
package com.ralladex.vrmu.music.adapter.delegate.home;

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

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.model.FuncIndicator;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.music.component.act.MusicAlbumListActivity;
import com.ralladex.vrmu.music.component.act.MusicMvListActivity;
import com.ralladex.vrmu.music.component.act.MusicSelfActivity;
import com.ralladex.vrmu.music.component.act.MusicSongRecommendActivity;

import java.util.List;

/**
 * 音乐大厅热门推荐功能视图
 */

public class MusicHallHomeFuncDelegate extends ItemViewDelegate<FuncIndicator,
        MusicHallHomeFuncDelegate.MusicRecommendFuncVH> {

    /**
     * Cells per row, used both to size each cell's width and to divide the grid's span count, so
     * the two stay consistent.
     */
    private static final int SPAN_COUNT = 4;

    /**
     * The holder is also its own click listener and keeps the bound item, so a tap can pick its
     * destination without asking the adapter for a position.
     */
    static class MusicRecommendFuncVH extends RecyclerView.ViewHolder implements View
            .OnClickListener {

        ImageView ivFuncLogo;
        TextView tvFuncDesc;

        private FuncIndicator item;

        MusicRecommendFuncVH(View itemView) {
            super(itemView);
            ivFuncLogo = (ImageView) itemView.findViewById(R.id.iv_func_logo);
            tvFuncDesc = (TextView) itemView.findViewById(R.id.tv_func_desc);
            Context context = itemView.getContext().getApplicationContext();
            ViewGroup.LayoutParams p = itemView.getLayoutParams();
            // Width is a quarter of the screen, for example a 1080 px screen gives 270 px cells;
            // this needs the layout params that inflating with a parent in onCreateViewHolder
            // supplies.
            p.width = DeviceUtil.getScreenWidth(context) / SPAN_COUNT;
        }

        //设置Item的数据
        public void setItem(FuncIndicator item) {
            this.item = item;
        }

        /**
         * 回收该item
         */
        public void recycled() {
            // With the item cleared, onClick does nothing for this holder until onBindViewHolder
            // sets a new item.
            this.item = null;
        }

        @Override
        public void onClick(View view) {
            // Taps on a holder that was never bound or has been recycled are ignored.
            if (item != null) {
                Context context = view.getContext();
                Intent i = null;
                // Type codes other than these four leave i null, so the check below starts
                // nothing.
                switch (item.getType()) {
                    case "52":
                        //音乐推荐
                        i = MusicSongRecommendActivity.getIntent(context);
                        break;
                    case "50":
                        //MV
                        i = MusicMvListActivity.getIntent(context);
                        break;
                    case "51":
                        //专辑
                        i = MusicAlbumListActivity.getIntent(context);
                        break;
                    case "53":
                        //我
                        boolean isLogin = LoginStatus.getInstance(context).isLogin();
                        // When not logged in, the login screen opens and the method returns, so
                        // the personal page does not open by itself afterwards; the user has to
                        // tap the cell again.
                        if (!isLogin) {
                            AccountLoginActivity.startActivity(context);
                            return;
                        }
                        i = MusicSelfActivity.getIntent(context);
                        break;
                }

                if (i != null) {
                    // SINGLE_TOP reuses the target screen instead of stacking a second copy when
                    // it is already on top.
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(i);
                }
            }
        }

    }

    @Override
    public MusicRecommendFuncVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int
            viewType) {
        // Passing the parent gives the root view layout params, which the holder constructor
        // resizes, while attachToRoot false leaves attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.music_hall_home_item_func,
                parent, false);
        return new MusicRecommendFuncVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, FuncIndicator item, RecyclerView
            .Adapter adapter, MusicRecommendFuncVH holder, int position) {
        holder.ivFuncLogo.setImageResource(item.getSmallImageResId());
        holder.tvFuncDesc.setText(item.getDesc());
        // The item is stored on every bind, so a reused holder always routes taps for the data it
        // currently shows.
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public void onViewRecycled(MusicRecommendFuncVH holder) {
        if (holder != null) {
            holder.recycled();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every FuncIndicator in the data source is drawn by this delegate, whatever its type
        // code.
        return item instanceof FuncIndicator;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        int spanCount = layoutManager.getSpanCount();
        // Integer division gives each cell a quarter of the grid's spans: 12 spans give 3 per
        // cell, four cells per row; a grid with fewer than four spans gives 0.
        return spanCount / SPAN_COUNT;
    }
}
