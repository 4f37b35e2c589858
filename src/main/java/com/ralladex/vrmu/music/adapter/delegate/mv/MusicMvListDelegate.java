/*
 * Lists MV items. It claims every Mv in the adapter's list, inflates the MV list row layout, and
 * hands the data and position to MvItemViewHolder.onBind, which fills the views and sets up click
 * handling. MvItemVH only adds a constructor on top of the shared holder and reuses its field
 * lookups.
 */
package com.ralladex.vrmu.music.adapter.delegate.mv;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.music.adapter.holder.MvItemViewHolder;

import java.util.List;

/**
 * 列表
 */
public class MusicMvListDelegate extends ItemViewDelegate<Mv, MusicMvListDelegate.MvItemVH> {

    private Context context;

    public MusicMvListDelegate(Context context) {
        this.context = context;
    }

    @Override
    public MvItemVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Uses the view-taking holder constructor, so this delegate's own row layout is used
        // instead of the holder's default small layout.
        View itemView = inflater.inflate(R.layout.music_mv_list_item, parent, false);
        return new MvItemVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, Mv data, RecyclerView.Adapter adapter, MvItemVH holder, int position) {
        holder.onBind(data,position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Mv;
    }

    static class MvItemVH extends MvItemViewHolder{
        public MvItemVH(View itemView) {
            super(itemView);
            View vBottomGradient = this.vBottomGradient;
        }
    }

}
