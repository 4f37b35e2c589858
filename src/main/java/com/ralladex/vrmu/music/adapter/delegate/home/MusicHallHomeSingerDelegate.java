/*
 * Shows recommended singers on the music hall home grid, three to a row. Each cell loads the
 * singer's avatar into a circular image, shows the name and stores the Singer on its holder. Cell
 * width is fixed at creation to a third of the screen, and the grid span is a third of the
 * manager's span count, so both agree on three columns. Clicking opens the singer's detail screen
 * using the stored singer's id.
 */
package com.ralladex.vrmu.music.adapter.delegate.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.music.component.act.MusicSingerDetailActivity;

import java.util.List;

/**
 * 音乐馆首页推荐歌手
 */
public class MusicHallHomeSingerDelegate extends ItemViewDelegate<Singer, MusicHallHomeSingerDelegate.MusicRecommendSingerVH> {

    /**
     * Number of singer cells per row, used both for the span size and for the cell width.
     */
    private static final int SPAN_COUNT = 3;


    @Override
    public MusicRecommendSingerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.music_hall_home_item_singer, parent, false);
        return new MusicRecommendSingerVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, Singer data, RecyclerView.Adapter adapter, MusicRecommendSingerVH holder, int position) {
        ImageLoader.getInstance().loadImage(data.getAvatar(), holder.ivSingerLogo, R.drawable.default_avatar);
        holder.tvSingerName.setText(data.getName());
        // The holder keeps the singer so its click handler can read the id; each bind replaces it,
        // so a reused holder opens the newly bound singer.
        holder.setItem(data);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Singer;
    }

    @Override
    public int getSpanCount(GridLayoutManager layoutManager) {
        // Integer division, so the grid's span count should be a multiple of 3: 6 spans give 2 per
        // singer, while 7 also give 2 and leave one span over.
        return layoutManager.getSpanCount() / SPAN_COUNT;
    }

    static class MusicRecommendSingerVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircularImageView ivSingerLogo;
        TextView tvSingerName;
        private Singer item;

        MusicRecommendSingerVH(View itemView) {
            super(itemView);
            ivSingerLogo = (CircularImageView) itemView.findViewById(R.id.iv_singer_logo);
            tvSingerName = (TextView) itemView.findViewById(R.id.tv_singer_name);
            Context context = itemView.getContext();
            //获取屏幕的宽度，设置显示区域的宽度，为平均宽度
            int screenWidth = DeviceUtil.getScreenWidth(context);
            // Width is set once at creation rather than per bind; a 1080-pixel-wide screen gives
            // 360-pixel cells. This relies on the inflated view already carrying layout params
            // from the parent.
            itemView.getLayoutParams().width = screenWidth / SPAN_COUNT;
        }

        public void setItem(Singer item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // With no item bound or no id there is nothing to open, so the click is dropped.
            if (this.item == null || this.item.getId() == null)
                return;
            MusicSingerDetailActivity.startActivity(v.getContext(), this.item.getId());
        }
    }
}
