/*
 * Subclasses MusicSingerListDelegate and overrides only view creation, so search results use the
 * search singer row layout inside a MusicSingerListVH. All other behaviour comes from the parent
 * delegate.
 */
package com.ralladex.vrmu.search.adapter.delegate;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.adapter.delegate.singer.MusicSingerListDelegate;

/**
 * 搜索歌手
 */

public class SearchSingerDelegate extends MusicSingerListDelegate {

    @Override
    public MusicSingerListVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_singer_item, parent, false);
        return new MusicSingerListVH(view);
    }
}
