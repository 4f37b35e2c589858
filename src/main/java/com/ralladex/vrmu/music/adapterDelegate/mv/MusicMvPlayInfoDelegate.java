/*
 * Fills the one info block of an MV detail page. It loads the singer avatar, then sets the name,
 * singer, comment and play counts, and release time from MusicMvDetail. The download button is
 * greyed out when there is no download file URL, and shows a finished state when DownloadHelper
 * reports the MV as downloaded. Download and collect both forward their clicks, with the tapped
 * view and the detail, to one OnRecycleItemListener, so the receiver tells them apart by view. The
 * collect button also carries the favourite value in its tag.
 */
package com.ralladex.vrmu.music.adapterDelegate.mv;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.download.DownloadHelper;
import com.ralladex.vrmu.music.model.MusicMvDetail;

import java.util.List;

public class MusicMvPlayInfoDelegate extends ItemViewDelegate<MusicMvDetail, MusicMvPlayInfoDelegate.MusicMvPlayInfoVH> {
    /**
     * May be null; taps on download or collect are then ignored.
     */
    private OnRecycleItemListener listener;

    public MusicMvPlayInfoDelegate(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public MusicMvPlayInfoVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.music_mv_item_mvplay_info, parent, false);
        return new MusicMvPlayInfoVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, MusicMvDetail item, RecyclerView.Adapter adapter, MusicMvPlayInfoVH holder, int position) {
        // R.drawable.default_avatar is passed along with the avatar URL and the target view.
        ImageLoader.getInstance().loadImage(item.getSingerAvatar(), holder.ivAuthorImg, R.drawable.default_avatar);
        holder.tvMvName.setText(item.getName());
        holder.tvAuthorName.setText(item.getSinger());
        holder.tvCommentCount.setText(item.getCommentsString());
        holder.tvPlayCount.setText(item.getViewsString());
        holder.tvTime.setText(item.getPutawayTime());

        // Download is disabled only without the download file, the one URL DownloadHelper.downloadMV
        // fetches. A missing quality URL (BD, HD, SD) does not stop it.
        if (TextUtils.isEmpty(item.getDownloadFileUrl())) {
            holder.tvDownload.setEnabled(false);
            holder.tvDownload.setText("暂无下载");
            holder.tvDownload.setAlpha(0.5f);
        }
        // This check runs after the empty-URL check. A downloaded MV with no download URL
        // therefore ends up labelled as downloaded and disabled, but keeps the 0.5 alpha set
        // above.
        if (DownloadHelper.getInstance(holder.itemView.getContext().getApplicationContext()).checkDownloadState(ResourceTypeEnum.MV, item.getId())) {
            Utils.setDrawableTop(holder.tvDownload, R.drawable.music_mv_play_download_ok);
            holder.tvDownload.setText("已下载");
            holder.tvDownload.setEnabled(false);
        }
        // Both buttons share one callback and pass v. Once a button has been disabled above,
        // Android no longer delivers its clicks here.
        holder.tvDownload.setOnClickListener(v -> {
            if (listener==null) return;
            listener.OnRecycleItemClick(v, item);
        });

        // Only the drawable is switched here; the favourite flag itself is put into the tag below.
        if (item.isFavorite()) {
            Utils.setDrawableTop(holder.tvCollect, R.drawable.music_album_collect_ok);
        }
        //把收藏状态存入Tag
        holder.tvCollect.setTag(item.getIsFavorite());
        // The tag holds getIsFavorite() from this bind, so a click handler can read the collect
        // state from the view.
        holder.tvCollect.setOnClickListener(v -> {
            if (listener==null) return;
            listener.OnRecycleItemClick(v, item);
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only MusicMvDetail elements, so other item types in the same list go to other
        // delegates.
        return item instanceof MusicMvDetail;
    }

    /**
     * Holds only view references; all data comes from the delegate's bind.
     */
    static class MusicMvPlayInfoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mv_name)
        TextView tvMvName;
        @BindView(R.id.iv_author_img)
        CircularImageView ivAuthorImg;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_play_count)
        TextView tvPlayCount;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.tv_collect)
        TextView tvCollect;

        public MusicMvPlayInfoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
