/*
 * Renders one Album card inside the horizontal recommended-album list. Each card is sized to about
 * half the screen width and bound through AlbumItemViewHolder.
 */
package com.ralladex.vrmu.music.adapterDelegate.album;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.music.adapter.holder.AlbumItemViewHolder;

import java.util.List;

/**
 * 专辑详情相关推荐
 */
public class MusicAlbumRecommendAlbumChildDelegate extends ItemViewDelegate<Album, AlbumItemViewHolder> {
    @Override
    public AlbumItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int resId) {
        View view = inflater.inflate(R.layout.music_album_item_recommend_album_child, parent, false);

        Context context = view.getContext();
        // Card width is (screen width − 12dp) / 2. For example, if 12dp converts to 36px on a
        // 1080px-wide screen, each card is (1080−36)/2 = 522px. The layout params exist here
        // because the view was inflated against parent.
        view.getLayoutParams().width = (int) ((DeviceUtil.getScreenWidth(context) - DeviceUtil.dpToPx(context, 12)) / 2);

        return new AlbumItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(List<?> items, Album album, RecyclerView.Adapter adapter, AlbumItemViewHolder holder, int position) {
        holder.onBind(album, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Album;
    }

    /**
     * 缓存ViewHolder个数
     */
    @Override
    public int createCacheViewHolderCount() {
        // Two spare holders are kept for this view type.
        return 2;
    }
}
