/*
 * Shows one liked song per RecyclerView row as part of a delegate-based adapter. On each bind it
 * fills in the song name and the text after the line, and marks the row whose id matches the
 * stored playing id with a visible marker and purple text. The more button hands the position and
 * song to the operate listener. A row tap passes a double-click check and a connection check, then
 * opens the playing screen with the song. setPlayingMusicId only stores the id, so a row picks up
 * a new highlight at its next bind.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.NetStateUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.music.api.MusicOperateListener;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.music.entities.MusicIlikeSongEntity;

import java.util.List;

public class MusicILikeSongBodyDelegate extends ItemViewDelegate<Music, MusicILikeSongBodyDelegate.MusicILikeSongBodyVH> {
    /**
     * Null is accepted; a more-button tap then does nothing.
     */
    private MusicOperateListener mListener;
    /**
     * Null means no row is highlighted. Setting it does not redraw any rows by itself.
     */
    private Long playingMusicId;

    public void setPlayingMusicId(Long playingMusicId) {
        this.playingMusicId = playingMusicId;
    }

    public MusicILikeSongBodyDelegate(MusicOperateListener listener) {
        mListener = listener;
    }

    @Override
    public MusicILikeSongBodyVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_like_item_song_body, parent, false);
        return new MusicILikeSongBodyVH(view);
    }

    @Override
    public void onBindViewHolder(final List<?> dataSource, final Music item, final RecyclerView.Adapter adapter, final MusicILikeSongBodyVH holder, final int position) {
        // Hands the holder the list and adapter of this bind, so its own click handler works on
        // the current data.
        holder.setExtra(dataSource, adapter);
        Log.d("onBindViewHolder", "onBindViewHolder: "+item.getNameAfterLine());

        holder.tvSong.setText(item.getName());
        holder.tvAuthor.setText(item.getNameAfterLine());

        holder.imgMore.setOnClickListener(v -> {
            if (mListener!=null) {
                mListener.onOperateClick(position,item);
            }
        });

        // The default look is reset on every bind, before the match check, because holders are
        // reused. Without the reset, a holder that last showed the playing song would keep the
        // marker and purple text for another song.
        holder.vChoose.setVisibility(View.INVISIBLE);
        holder.tvSong.setTextColor(ContextCompat.getColor(holder.tvSong.getContext(),R.color.color_FF454545));
        holder.tvAuthor.setTextColor(ContextCompat.getColor(holder.tvAuthor.getContext(),R.color.color_FF999999));
        // The null check comes first, so an unset playing id never matches any row.
        if (playingMusicId!=null&&playingMusicId.equals(item.getId())) {
            holder.vChoose.setVisibility(View.VISIBLE);
            holder.tvSong.setTextColor(ContextCompat.getColor(holder.tvSong.getContext(),R.color.color_FF5506C5));
            holder.tvAuthor.setTextColor(ContextCompat.getColor(holder.tvAuthor.getContext(),R.color.color_FF5506C5));
        }

        //item点击事件
        holder.itemView.setOnClickListener(v -> {
            //防止重复点击
            if (ViewUtils.isDoubleClick(v)) {
                return;
            }
            final Context context = v.getContext();
            //检测网络
            if (!NetStateUtil.isConnected(context)) {
                // With no connection the tap ends here with a toast, and the playing screen is not
                // opened.
                ToastManager.getInstance(context).showToast("请检查网络！");
                return;
            }
            //检测是否使用移动网络
            if (NetStateUtil.isMobileConnected(context)) {
                showAllowPlayDialog();
            }
            // This is reached on any connected network, mobile included. The whole Music item is
            // handed to the playing screen.
            MusicPlayingActivity.startActivity(context,item);
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every Music element, so the adapter routes those rows to this delegate.
        return item instanceof Music;
    }

    private void showAllowPlayDialog() {
    }

    static class MusicILikeSongBodyVH extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.v_choose)
        View vChoose;
        @BindView(R.id.tv_song_name)
        TextView tvSong;
        @BindView(R.id.tv_song_name_after_line)
        TextView tvAuthor;
        @BindView(R.id.img_more)
        ImageButton imgMore;

        /**
         * These three fields are refreshed by the constructor and by setExtra on each bind, so
         * they always refer to the latest bound list and adapter.
         */
        Context context;
        List<?> dataSource;
        RecyclerView.Adapter adapter;

        public MusicILikeSongBodyVH(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Marks exactly one entity as chosen, the one whose index equals this holder's adapter
            // position. For example, position 2 in a four-item list sets choose to true on index 2
            // and to false on 0, 1 and 3. If the position is -1 (no position), no index matches
            // and every entity is cleared.
            int currentPosition = getAdapterPosition();
            int nowPosition = 0;
            for (MusicIlikeSongEntity item : (List <MusicIlikeSongEntity>)dataSource) {
                if (currentPosition == nowPosition){
                    item.setChoose(true);
                }else {
                    item.setChoose(false);
                }
                nowPosition++;
            }
            // The whole list is redrawn because any row's choose flag may have changed.
            adapter.notifyDataSetChanged();
        }

        public void setExtra(List<?> dataSource, RecyclerView.Adapter adapter) {
            this.dataSource = dataSource;
            this.adapter = adapter;
        }
    }
}
