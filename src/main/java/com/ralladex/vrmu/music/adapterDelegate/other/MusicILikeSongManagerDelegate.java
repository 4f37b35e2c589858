/*
 * Shows a selectable song row for Music items in a manage-songs list, with the name, the singer
 * and a choose marker. onBindViewHolder paints the marker from the model's select flag. It also
 * installs a click handler that flips that flag on the Music object itself and redraws the marker
 * directly, without notifying the adapter, before passing the clicked view and model to the
 * optional listener. Selection state therefore lives in the list's Music objects, not in the
 * holder.
 */
package com.ralladex.vrmu.music.adapterDelegate.other;

import android.support.annotation.NonNull;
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
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Music;

import java.util.List;

public class MusicILikeSongManagerDelegate extends ItemViewDelegate<Music, MusicILikeSongManagerDelegate.MusicManagerSongVH> {

    /**
     * May be null, in which case clicks still toggle selection but are not reported.
     */
    private final OnRecycleItemListener listener;

    public MusicILikeSongManagerDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public MusicManagerSongVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View layout = inflater.inflate(R.layout.music_item_manager_song, parent, false);
        return new MusicManagerSongVH(layout);
    }


    @Override
    public void onBindViewHolder(List<?> items, Music model, RecyclerView.Adapter adapter, MusicManagerSongVH holder, int position) {
        holder.tvSongName.setText(model.getName());
        holder.tvSongNameAfterLine.setText(model.getSinger());

        // The marker is set in both branches on every bind, because a recycled holder may still
        // show the previous song's state.
        if (model.isSelect()) {
            holder.vChoose.setImageResource(R.drawable.music_play_quality_choose);
        } else {
            holder.vChoose.setImageResource(R.drawable.music_like_manger_circle_shape);
        }
        // Toggle the selection state on click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a model with select false becomes true and shows the choose
                // drawable, and a second click sets it back to false with the circle shape.
                if (!model.isSelect()) {
                    holder.vChoose.setImageResource(R.drawable.music_play_quality_choose);
                    model.setSelect(true);
                } else {
                    holder.vChoose.setImageResource(R.drawable.music_like_manger_circle_shape);
                    model.setSelect(false);
                }
                if (listener == null) return;
                listener.OnRecycleItemClick(v, model);
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Music;
    }


    static class MusicManagerSongVH extends RecyclerView.ViewHolder {
        @BindView(R.id.v_choose)
        ImageView vChoose;
        @BindView(R.id.tv_song_name)
        TextView tvSongName;
        @BindView(R.id.tv_song_name_after_line)
        TextView tvSongNameAfterLine;

        public MusicManagerSongVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
