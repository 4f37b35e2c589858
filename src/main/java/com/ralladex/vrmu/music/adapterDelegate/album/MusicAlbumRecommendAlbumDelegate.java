/*
 * Renders the album-recommendation section of the album detail list. Its holder is a
 * CommonWrapperItemViewHolder that hosts a nested list, whose cards are produced by
 * MusicAlbumRecommendAlbumChildDelegate. Each bind hands the AlbumWrapper's album list to that
 * nested list.
 */
package com.ralladex.vrmu.music.adapterDelegate.album;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.holder.CommonWrapperItemViewHolder;
import com.ralladex.vrmu.music.model.MusicAlbum;

import java.util.List;

/**
 * 专辑详情相关推荐
 */
public class MusicAlbumRecommendAlbumDelegate extends ItemViewDelegate<MusicAlbum.AlbumWrapper, CommonWrapperItemViewHolder> {
    @Override
    public CommonWrapperItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int resId) {
        View view = inflater.inflate(R.layout.music_album_item_recommend_album, parent, false);
        // Each new container holder gets its own child-delegate instance for its nested list.
        return new CommonWrapperItemViewHolder(view, new MusicAlbumRecommendAlbumChildDelegate());
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicAlbum.AlbumWrapper wrapper, RecyclerView.Adapter adapter, CommonWrapperItemViewHolder holder, int position) {
        // Every bind pushes the wrapper's albums into the holder's nested list.
        holder.updateAdapter(wrapper.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicAlbum.AlbumWrapper;
    }

    /**
     * 缓存ViewHolder个数
     */
    @Override
    public int createCacheViewHolderCount() {
        // Only one spare container holder is cached.
        return 1;
    }
}
