/*
 * Binds recommended songs in a list. Each row shows the song name and singer, and the row matching
 * playingMusicId is highlighted with a visible selector and the color_5506C5 text color. Because
 * the highlight is read during binding, a change to playingMusicId shows only on rows bound after
 * the change. Clicking a row checks the network, warns when on mobile data, and opens the playing
 * screen with that song.
 */
package com.ralladex.vrmu.music.adapter.delegate.song;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.NetStateUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;

import java.util.List;

/**
 * 推荐歌曲页
 */
public class MusicSongRecommendDelegate extends ItemViewDelegate<Music, MusicSongRecommendDelegate.SongRecommendVH> {

    /**
     * Id of the song to highlight; null highlights no row. It is compared with Long.equals, so
     * equal values match even when they are different objects.
     */
    private Long playingMusicId;

    public void setPlayingMusicId(Long playingMusicId) {
        this.playingMusicId = playingMusicId;
    }


    @Override
    public SongRecommendVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.music_recommend_item_song, parent, false);
        return new SongRecommendVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, final Music item, RecyclerView.Adapter adapter, SongRecommendVH holder, int position) {
        holder.tvSongName.setText(item.getName());
        holder.tvSongActor.setText(item.getSinger());
        Log.d("", "onBindViewHolder: "+ item.getCover());
        // Every bind first resets the selector and colors to the plain state; without this, a
        // recycled row that was highlighted would keep the highlight.
        holder.viewSelector.setVisibility(View.GONE);
        holder.tvSongName.setTextColor(ContextCompat.getColor(holder.tvSongName.getContext(), R.color.color_454545));
        holder.tvSongActor.setTextColor(ContextCompat.getColor(holder.tvSongActor.getContext(), R.color.color_999999));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item == null){
                    return;
                }
                Context context = v.getContext();
                // Without a connection the toast asks the user to check the network and the screen
                // is not opened.
                if(!NetStateUtil.isConnected(context)){
                    ToastManager.getInstance(context).showToast("请检查网络！");
                    return;
                }
                // On mobile data the song still plays; the toast only tells the user that mobile
                // network is being used.
                if(NetStateUtil.isMobileConnected(context))
                    ToastManager.getInstance(context).showToast("正在使用移动网络播放！");
                MusicPlayingActivity.startActivity(context, item);
            }
        });
        // This runs after the reset above, so only the row whose id equals playingMusicId ends up
        // highlighted; e.g. playingMusicId 42 highlights only the song with id 42.
        if(playingMusicId!= null && playingMusicId.equals(item.getId())){
            holder.viewSelector.setVisibility(View.VISIBLE);
            holder.tvSongName.setTextColor(ContextCompat.getColor(holder.tvSongName.getContext(), R.color.color_5506C5));
            holder.tvSongActor.setTextColor(ContextCompat.getColor(holder.tvSongActor.getContext(), R.color.color_5506C5));
        }

    }

    private void showAllowPlayDialog() {

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Music;
    }

    static class SongRecommendVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_song_name)
        TextView tvSongName;
        @BindView(R.id.tv_song_actor)
        TextView tvSongActor;
        @BindView(R.id.view_selector)
        View viewSelector;
        public SongRecommendVH(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView through ButterKnife; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
