/*
 * Renders the head row of a delegation-based list for MusicILikeHead items. isForViewType accepts
 * any MusicILikeHead, onCreateViewHolder inflates the head layout and binds the holder's field
 * through ButterKnife, and onBindViewHolder copies the item's total into that text view. The
 * holder sets no click handling.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.model.MusicILikeHead;

import java.util.List;

public class MusicILikeHeadDelegate extends ItemViewDelegate<MusicILikeHead, MusicILikeHeadDelegate
        .MusicLikeHeadVH> {

    static class MusicLikeHeadVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_song)
        TextView tvTotalSong;

        public MusicLikeHeadVH(View itemView) {
            super(itemView);
            // tvTotalSong is null until this bind runs, so nothing may touch the field earlier in
            // the constructor.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public MusicLikeHeadVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it, since RecyclerView attaches holder views itself.
        View view = inflater.inflate(R.layout.music_like_item_special_head, parent, false);
        return new MusicLikeHeadVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicILikeHead item, RecyclerView.Adapter adapter, MusicLikeHeadVH vh, int position) {
        vh.tvTotalSong.setText(item.getTotal());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicILikeHead;
    }
}
