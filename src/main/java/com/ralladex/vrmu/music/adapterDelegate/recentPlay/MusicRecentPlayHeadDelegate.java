/*
 * Renders the header row of the recently played list for MusicILikeHead items by inflating
 * music_like_item_song_head and writing the model's title into the total-song text. The holder's
 * fields are filled by ButterKnife.bind in its constructor, so they are ready before
 * onBindViewHolder reads them.
 */
package com.ralladex.vrmu.music.adapterDelegate.recentPlay;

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
import com.ralladex.vrmu.music.model.MusicILikeHead;

import java.util.List;

public class MusicRecentPlayHeadDelegate extends ItemViewDelegate<MusicILikeHead, MusicRecentPlayHeadDelegate.MusicILikeSongHeadVH> {

    @Override
    public MusicILikeSongHeadVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View layout = inflater.inflate(R.layout.music_like_item_song_head, parent, false);
        return new MusicILikeSongHeadVH(layout);
    }

    @Override
    public void onBindViewHolder(List<?> items, MusicILikeHead model, RecyclerView.Adapter adapter, MusicILikeSongHeadVH holder, int position) {
        // The title is shown exactly as the model provides it, so any count or wording must
        // already be in it.
        holder.tvTotalSong.setText(model.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MusicILikeHead;
    }


    /**
     * The bound fields are package-visible because ButterKnife's binder assigns them directly and
     * cannot reach private fields.
     */
    static class MusicILikeSongHeadVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_song)
        TextView tvTotalSong;
        @BindView(R.id.rl_manager)
        RelativeLayout rlManager;

        public MusicILikeSongHeadVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.getContext();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }
}
