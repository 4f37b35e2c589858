/*
 * Renders one downloaded-song row for each DownloadInfo in a list. onCreateViewHolder inflates the
 * row and fetches the DBController. onBindViewHolder loads the song's saved row by the download's
 * id and fills in the name, the file size with the singer, and the duration. It also wires a row
 * click that passes that saved row to the listener. The more button reports the holder's adapter
 * position to its own listener.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.medialib.playController.util.ControllerUtil;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;
import com.ralladex.vrmu.music.model.MusicDetail;

import java.sql.SQLException;
import java.util.List;

public class MusicDownloadedSongDelegate extends ItemViewDelegate<DownloadInfo, MusicDownloadedSongDelegate.MusicDownloadSongVH> {
    private OnMoreClickListener onMoreClickListener;
    private OnRecycleItemListener onRecycleItemListener;
    private Context context;
    private DBController dbController;

    public MusicDownloadedSongDelegate(OnMoreClickListener onMoreClickListener, OnRecycleItemListener onRecycleItemListener) {
        this.onMoreClickListener = onMoreClickListener;
        this.onRecycleItemListener = onRecycleItemListener;
    }

    /**
     * The DBController is fetched again for every new holder and kept in a field that later binds
     * share. On SQLException the earlier value stays in place.
     */
    @Override
    public MusicDownloadSongVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        try {
            dbController = DBController.getInstance(parent.getContext().getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        View view = inflater.inflate(R.layout.music_download_item_song_body, parent, false);
        context = parent.getContext();

        MusicDownloadSongVH musicDownloadSongVH = new MusicDownloadSongVH(view, onMoreClickListener);

        return musicDownloadSongVH;
    }

    @Override
    public void onBindViewHolder(List<?> totalData, DownloadInfo item, RecyclerView.Adapter adapter, MusicDownloadSongVH holder, int position) {
        try {
            // Runs on every bind, so each time a row scrolls into view, the database is read
            // again.
            final MusicDownloadSongInfo info = dbController.findSongDownloadInfoById(item.getId());
            // When there is no row or no music, the method clears the holder's texts and click
            // handler and returns.
            if (info == null || info.getMusic() == null) {
                holder.tvSong.setText("");
                holder.tvAuthor.setText("");
                holder.tvDuration.setText("");
                holder.itemView.setOnClickListener(null);
                return;
            }

            MusicDetail music = info.getMusic();
            holder.tvSong.setText(music.getName());
            // The second line is a leading space, the formatted file size, a space and the singer;
            // for example, " 3.2 MB Singer" if formatFileSize returns "3.2 MB".
            holder.tvAuthor.setText(" " + FileUtil.formatFileSize(item.getSize()) + " " + music.getSinger());
            holder.tvDuration.setText(ControllerUtil.formatTimeByMmSs(music.getDuration()));

            // A new listener is set on each bind, replacing the one left by the previous item on
            // this recycled holder. The lambda captures the saved row, so a click reports that row
            // rather than a position.
            holder.itemView.setOnClickListener(view -> {
                onRecycleItemListener.OnRecycleItemClick(view,info);
            });

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DownloadInfo;
    }

    /**
     * ButterKnife.bind fills the five fields, and it must run before the more-button listener is
     * set, because imgMore is null until then.
     */
    static class MusicDownloadSongVH extends RecyclerView.ViewHolder {
        @BindView(R.id.v_choose)
        View vChoose;
        @BindView(R.id.tv_song_name)
        TextView tvSong;
        @BindView(R.id.tv_song_name_after_line)
        TextView tvAuthor;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.img_more)
        ImageView imgMore;

        public MusicDownloadSongVH(View itemView, OnMoreClickListener onMoreClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the reported position reflects
                    // later inserts and removals instead of the position at creation.
                    onMoreClickListener.onMoreClick(getAdapterPosition());
                }
            });

        }
    }

    /**
     * Receives the adapter position, which RecyclerView reports as NO_POSITION while the row is
     * being removed.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }


}
