/*
 * Fills a shared liked-item row for an Album: the cover image, the album name and the singer text,
 * then sends taps to an OnRecycleItemListener. Each bind builds one click handler and sets it on
 * both the whole row and the more button. The listener therefore gets whichever view was tapped,
 * together with the same Album, and must tell the two apart by that view.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

/**
 * Row of the liked 专辑 list: cover, name and singer. A tap on the row or on its more button hands
 * the Album to the listener.
 */
public class MusicILikeAlbumDelegate extends ItemViewDelegate<Album, MusicILikeAlbumDelegate.MusicILikeAlbumVH> {

    private OnRecycleItemListener mListener;

    /**
     * The listener may be null; rows still bind, but taps then have no effect.
     */
    public MusicILikeAlbumDelegate(OnRecycleItemListener listener) {
        mListener = listener;
    }

    @Override
    public MusicILikeAlbumVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_like_item_resource, parent, false);
        return new MusicILikeAlbumVH(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(List<?> items, final Album item, RecyclerView.Adapter adapter, MusicILikeAlbumVH holder, int position) {
        // Rows are recycled, so every shown field is set on each bind to overwrite the previous
        // item's content.
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCover, R.drawable.default_picture_music);
        holder.tvName.setText(item.getName());
        holder.tvAuthor.setText(item.getSinger());
        // The lambda captures this bind's Album. A later bind replaces both listeners, so a tap
        // always reports the item shown at that moment.
        View.OnClickListener click = v -> {
            if (mListener != null) {
                mListener.OnRecycleItemClick(v, item);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.imgMore.setOnClickListener(click);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Album;
    }

    static class MusicILikeAlbumVH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName;
        TextView tvAuthor;
        View imgMore;

        MusicILikeAlbumVH(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_like_cover);
            tvName = itemView.findViewById(R.id.tv_like_name);
            tvAuthor = itemView.findViewById(R.id.tv_like_author);
            imgMore = itemView.findViewById(R.id.img_like_more);
        }
    }
}
