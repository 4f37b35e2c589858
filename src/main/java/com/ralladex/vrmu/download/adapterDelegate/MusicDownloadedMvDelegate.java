/*
 * Renders one downloaded MV row. The DownloadInfo passed in only supplies an id; the name, singer
 * and cover come from the MV record that DBController returns for that id. The controller is
 * fetched when a holder is created and reused by every later bind. Every card click goes to the
 * one listener given to the constructor.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.MusicDownloadMvInfo;

import java.sql.SQLException;
import java.util.List;

import cn.woblog.android.downloader.domain.DownloadInfo;

/**
 * Shows a downloaded MV from its stored record (found by the MV id); a card click goes to the listener.
 */
public class MusicDownloadedMvDelegate extends ItemViewDelegate<DownloadInfo, MusicDownloadedMvDelegate.MusicDownloadedMvVH> {

    private View.OnClickListener onClickListener;
    /**
     * Set in onCreateViewHolder, so binding relies on at least one holder having been created
     * through this delegate first.
     */
    private DBController dbController;

    public MusicDownloadedMvDelegate(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MusicDownloadedMvVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        try {
            // The application context is passed, so the controller is never handed the activity
            // that owns the list.
            dbController = DBController.getInstance(parent.getContext().getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new MusicDownloadedMvVH(inflater.inflate(R.layout.music_item_downloaded_mv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull DownloadInfo item, @NonNull RecyclerView.Adapter adapter, @NonNull MusicDownloadedMvVH holder, int position) {
        try {
            MusicDownloadMvInfo info = dbController.findMvDownloadInfoById(item.getId());
            // When there is no record for this id the row is blanked, so a recycled holder does
            // not keep the previous MV's text and image.
            if (info != null) {
                holder.tvSong.setText(info.getName());
                holder.tvDes.setText(info.getSinger());
                ImageLoader.getInstance().loadImage(info.getCover(), holder.imgMv);
            } else {
                holder.tvSong.setText(null);
                holder.tvDes.setText(null);
                holder.imgMv.setImageDrawable(null);
            }
        } catch (SQLException e) {
            // A query failure is only logged, and the row keeps whatever the holder showed before.
            e.printStackTrace();
        }
        // The listener is attached whatever the lookup returned. It receives the card view as its
        // argument, not the DownloadInfo item.
        holder.cardView.setOnClickListener(onClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every DownloadInfo item, whatever record it points at.
        return item instanceof DownloadInfo;
    }

    static class MusicDownloadedMvVH extends RecyclerView.ViewHolder {
        ImageView imgMv;
        CardView cardView;
        TextView tvSong;
        TextView tvDes;

        MusicDownloadedMvVH(View itemView) {
            super(itemView);
            imgMv = itemView.findViewById(R.id.img_mv);
            cardView = itemView.findViewById(R.id.card_view);
            tvSong = itemView.findViewById(R.id.tv_song);
            tvDes = itemView.findViewById(R.id.tv_des);
        }
    }
}
