/*
 * Shows one downloaded video in a list and reports taps on it. onCreateViewHolder inflates the row
 * and fetches the shared DBController. onBindViewHolder finds the stored video record by the
 * DownloadInfo id and fills the title, duration and cover from its VideoInfo, or clears them when
 * the record is incomplete. Tapping the card passes the record's video detail to the listener
 * given to the constructor.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.DownloadVideoInfo;
import com.ralladex.vrmu.video.model.VideoInfo;

import java.sql.SQLException;
import java.util.List;

public class VideoDownloadedDelegate extends ItemViewDelegate<DownloadInfo, VideoDownloadedDelegate.VideoDownloadedVH> {

    private Context context;

    /**
     * Receives card taps along with the video detail; it is set once, by the constructor.
     */
    @NonNull
    private OnRecycleItemListener onRecycleItemListener;

    /**
     * Assigned anew on each onCreateViewHolder and used for the lookup in onBindViewHolder.
     */
    private DBController dbController;

    @NonNull
    @Override
    public VideoDownloadedVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        try {
            dbController = DBController.getInstance(parent.getContext().getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        View inflate = inflater.inflate(R.layout.music_item_downloaded_mv, parent, false);
        context = parent.getContext();
        return new VideoDownloadedVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull DownloadInfo item, @NonNull RecyclerView.Adapter adapter, @NonNull VideoDownloadedVH holder, int position) {
        try {
            DownloadVideoInfo videoDownloadInfoById = dbController.findVideoDownloadInfoById(item.getId());
            // If the record, its detail or its video is missing, the holder's text, image and
            // click listener are cleared.
            if (videoDownloadInfoById != null && videoDownloadInfoById.getVideoDetail() != null && videoDownloadInfoById.getVideoDetail().getVideo() != null) {
                VideoInfo video = videoDownloadInfoById.getVideoDetail().getVideo();
                holder.tvSong.setText(video.getTitle());
                // The duration text is the int value of getTimeSecond() as a bare number, so a
                // value of 90 is shown as "90" with no unit.
                holder.tvDes.setText(String.valueOf(video.getTimeSecond().intValue()));
                ImageLoader.getInstance().loadImage(video.getCover(), holder.imgMv);
                // The click passes the VideoDetail rather than the VideoInfo, so the listener
                // receives the whole stored detail.
                holder.cardView.setOnClickListener((view) -> onRecycleItemListener.OnRecycleItemClick(view, videoDownloadInfoById.getVideoDetail()));
            } else {
                // Clearing matters because holders are recycled. Without it, the row would keep
                // the previous item's title, cover and click target.
                holder.tvSong.setText(null);
                holder.tvDes.setText(null);
                holder.imgMv.setImageDrawable(null);
                holder.cardView.setOnClickListener(null);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every DownloadInfo regardless of its status.
        return item instanceof DownloadInfo;
    }

    public VideoDownloadedDelegate(@NonNull OnRecycleItemListener onRecycleItemListener) {
        this.onRecycleItemListener = onRecycleItemListener;
    }

    static class VideoDownloadedVH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_mv)
        ImageView imgMv;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tv_song)
        TextView tvSong;
        @BindView(R.id.tv_des)
        TextView tvDes;

        public VideoDownloadedVH(View itemView) {
            super(itemView);
            // Fills the four @BindView fields that onBindViewHolder writes to.
            ButterKnife.bind(this, itemView);
        }
    }
}
