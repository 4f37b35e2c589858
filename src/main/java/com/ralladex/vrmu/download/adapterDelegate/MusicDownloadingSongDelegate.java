/*
 * Shows one entry in the list of song downloads and lets the user control it. onCreateViewHolder
 * inflates the row and fetches the shared DBController. onBindViewHolder looks up the stored song
 * record for the name, then hands the DownloadInfo to the holder. The holder attaches a download
 * listener that, on every refresh, deletes the stored record once the download is removed and
 * redraws the row. Its click handler resumes, pauses or removes the download depending on its
 * status, and completed or removed downloads are announced on the default EventBus as
 * SongDownloadStatusChanged.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.domain.DownloadInfo;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.download.SongDownloadStatusChanged;
import com.ralladex.vrmu.download.callback.MyDownloadListener;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;

import java.lang.ref.SoftReference;
import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 正在下载中...
 */
public class MusicDownloadingSongDelegate extends ItemViewDelegate<DownloadInfo, MusicDownloadingSongDelegate.MusicDownloadingSongVH> {

    /**
     * Used only for the name lookup in onBindViewHolder, and assigned anew on every
     * onCreateViewHolder.
     */
    private DBController dbController;

    @NonNull
    @Override
    public MusicDownloadingSongVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        try {
            dbController = DBController.getInstance(parent.getContext().getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        View inflate = inflater.inflate(R.layout.music_item_downloading_song, parent, false);

        return new MusicDownloadingSongVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull DownloadInfo item, @NonNull RecyclerView.Adapter adapter, @NonNull MusicDownloadingSongVH holder, int position) {
        try {
            // The stored song record is keyed by the DownloadInfo id. When none is found, the
            // song name is cleared.
            MusicDownloadSongInfo songDownloadInfo = dbController.findSongDownloadInfoById(item.getId());
            if (songDownloadInfo != null) {
                holder.bindBaseInfo(songDownloadInfo);
            } else {
                holder.tvSongName.setText(null);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Runs after the lookup whatever it found, so progress, status and click handling are
        // rebound for a recycled holder.
        holder.bindData(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every DownloadInfo regardless of its status.
        return item instanceof DownloadInfo;
    }

    static class MusicDownloadingSongVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_song_name)
        TextView tvSongName;
        @BindView(R.id.pb)
        ProgressBar pb;
        @BindView(R.id.tv_speed)
        TextView tvSpeed;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_wait)
        TextView tvWait;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        /**
         * Download currently shown by this holder. Each bind replaces it, and refresh, the click
         * handler and notifyDownloadStatus all read it.
         */
        private DownloadInfo downloadInfo;
        /**
         * The holder's own DBController, used only to delete the stored record when the download
         * is removed.
         */
        private DBController dbController;

        public MusicDownloadingSongVH(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            try {
                dbController = DBController.getInstance(context.getApplicationContext());
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Fills the @BindView fields. bindData reads rlRoot and the other views, so this must
            // run in the constructor before any bind.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DownloadInfo mDownloadInfo) {
            this.downloadInfo = mDownloadInfo;
            if (downloadInfo != null) {
                // The listener reaches the holder through a SoftReference, so it does not keep the
                // holder strongly reachable. Once the reference is cleared, the redraw is skipped.
                // Each bind replaces the listener on the DownloadInfo with one tied to this
                // holder.
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        notifyDownloadStatus();
                        if (getUserTag() != null && getUserTag().get() != null) {
                            MusicDownloadingSongVH holder = (MusicDownloadingSongVH) getUserTag().get();
                            holder.refresh();
                        }
                    }
                });
            }
            // Draws the current state at once instead of waiting for the next listener callback.
            refresh();
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadInfo != null) {
                        // A tap toggles the download. Stopped states (none, paused, error) resume,
                        // active states (preparing, downloading, waiting) pause, and a completed
                        // download is removed. Any other status, such as removed, does nothing.
                        switch (downloadInfo.getStatus()) {
                            case DownloadInfo.STATUS_NONE:
                            case DownloadInfo.STATUS_PAUSED:
                            case DownloadInfo.STATUS_ERROR:
                                DownloadService.downloadManager.resume(downloadInfo);
                                break;
                            case DownloadInfo.STATUS_PREPARE_DOWNLOAD:
                            case DownloadInfo.STATUS_DOWNLOADING:
                            case DownloadInfo.STATUS_WAIT:
                                DownloadService.downloadManager.pause(downloadInfo);
                                break;
                            case DownloadInfo.STATUS_COMPLETED:
                                DownloadService.downloadManager.remove(downloadInfo);
                                break;
                        }
                    }
                }
            });
        }

        /**
         * Maps the status onto the row. Waiting and removed hide the size block and show the
         * waiting text. Preparing and downloading show progress and size. Paused and error show
         * the paused text. Completed shows the final progress and posts the status event. Other
         * statuses leave the views unchanged.
         */
        private void refresh() {
            if (downloadInfo != null) {
                switch (downloadInfo.getStatus()) {
                    case DownloadInfo.STATUS_REMOVED:
                        pb.setProgress(0);
                        publishDownloadSuccessStatus();
                        // falls through to the waiting display
                    case DownloadInfo.STATUS_WAIT:
                        llContent.setVisibility(View.GONE);
                        pb.setProgress(0);
                        tvWait.setVisibility(View.VISIBLE);
                        tvWait.setText("等待下载...");
                        break;
                    case DownloadInfo.STATUS_PREPARE_DOWNLOAD:
                    case DownloadInfo.STATUS_DOWNLOADING:
                        llContent.setVisibility(View.VISIBLE);
                        tvWait.setVisibility(View.GONE);
                        try {
                            // Percent from bytes: a progress of 512 out of a size of 2048 gives
                            // 512 * 100.0 / 2048 = 25.0, cast to 25. Multiplying by 100.0 keeps
                            // the division in floating point, so it does not truncate to 0.
                            pb.setProgress((int) (downloadInfo.getProgress() * 100.0 / downloadInfo.getSize()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Shows the downloaded amount over the total, each formatted by
                        // FileUtil.formatFileSize.
                        tvSize.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) +
                                "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                        break;

                    case DownloadInfo.STATUS_PAUSED:
                    case DownloadInfo.STATUS_ERROR:
                        llContent.setVisibility(View.GONE);
                        tvWait.setVisibility(View.VISIBLE);
                        tvWait.setText("已暂停");
                        break;
                    case DownloadInfo.STATUS_COMPLETED:
                        llContent.setVisibility(View.VISIBLE);
                        tvWait.setVisibility(View.GONE);
                        try {
                            pb.setProgress((int) (downloadInfo.getProgress() * 100.0 / downloadInfo.getSize()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvSize.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) +
                                "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                        // Runs on every refresh in this state, so a completed row posts the event
                        // again each time it is rebound or refreshed.
                        publishDownloadSuccessStatus();
                        break;
                }
            }
        }

        private void publishDownloadSuccessStatus() {
            // The event carries the DownloadInfo itself, whatever its status.
            EventBus.getDefault().post(new SongDownloadStatusChanged(downloadInfo));
        }

        private void notifyDownloadStatus() {
            // Only the removed status has an effect here. onRefresh calls this before the redraw,
            // so the record is already deleted when refresh posts the status event for the removed
            // download.
            switch (downloadInfo.getStatus()) {
                case DownloadInfo.STATUS_REMOVED:
                    try {
                        // Keyed by the DownloadInfo id, as the lookup in onBindViewHolder is.
                        dbController.deleteSongDownloadInfo(downloadInfo.getId());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        public void bindBaseInfo(MusicDownloadSongInfo baseInfo) {
            // Sets only the song name; progress and status come from bindData.
            tvSongName.setText(baseInfo.getName());
        }
    }
}
