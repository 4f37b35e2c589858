/*
 * Renders a clickable head row for MusicILikeHead items that shows the song total and a manager
 * area. The listener given to the constructor is kept for the delegate's lifetime and receives the
 * tapped view and the bound item. onCreateViewHolder inflates the song-head layout, and the holder
 * makes the manager area visible as soon as its fields are bound.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.model.MusicILikeHead;

import java.util.List;

public class MusicILikeSongHeadDelegate extends ItemViewDelegate<MusicILikeHead,
        MusicILikeSongHeadDelegate.MusicILikeSongHeadVH> {
    static class MusicILikeSongHeadVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_song)
        TextView tvTotalSong;
        @BindView(R.id.rl_manager)
        RelativeLayout rlManager;

        public MusicILikeSongHeadVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, because rlManager is null until then; it shows
            // the manager area whatever visibility the layout declares.
            rlManager.setVisibility(View.VISIBLE);
        }
    }

    private final OnRecycleItemListener mListener;

    public MusicILikeSongHeadDelegate(OnRecycleItemListener listener) {
        mListener = listener;
    }

    @Override
    public MusicILikeSongHeadVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.music_like_item_song_head, parent, false);
        return new MusicILikeSongHeadVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, final MusicILikeHead item, RecyclerView.Adapter adapter,
                                 MusicILikeSongHeadVH vh, int position) {
        vh.tvTotalSong.setText(item.getTotal());
        // Each bind installs a fresh listener that replaces the old one, so a recycled holder
        // reports the item it now shows; item is final so the anonymous class can capture it.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnRecycleItemClick(v,item);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicILikeHead;
    }

}
