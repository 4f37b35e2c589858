/*
 * Fills the header row of an album detail list from a MusicAlbum: blurred and plain covers, singer
 * avatar, name, date, counts, and the praised and favorite markers. onCreateViewHolder inflates
 * the row and hands the fragment manager to the holder, whose fields are wired by ButterKnife.
 * onBindViewHolder then fills the row, builds the album info dialog shown when the cover is
 * tapped, and routes the five action views to the shared listener. The dialog lives in a delegate
 * field that every bind replaces.
 */
package com.ralladex.vrmu.music.adapter.delegate.album;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.music.component.dialog.MusicAlbumInfoDialog;
import com.ralladex.vrmu.music.model.MusicAlbum;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Header row of the album detail list: covers, counts, favorite and praise state, with taps
 * forwarded to the listener. A holder is filled once per album it shows.
 */
public class MusicAlbumDetailDelegate extends ItemViewDelegate<MusicAlbum, MusicAlbumDetailDelegate.AlbumInfoVH> {
    /**
     * There is one dialog for the delegate, not one per holder: each fill replaces it, and the
     * cover tap reads this field at the moment of the tap.
     */
    protected MusicAlbumInfoDialog albumInfoDialog;
    private Context context;
    private FragmentManager fragmentManager;
    private OnRecycleItemListener listener;


    /**
     * listener may be null, in which case the action views get no click handlers.
     */
    public MusicAlbumDetailDelegate(Context context, FragmentManager fragmentManager, OnRecycleItemListener listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    @Override
    public AlbumInfoVH onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; root still supplies the
        // layout params.
        View view = inflater.inflate(R.layout.music_album_item_info, root, false);
        return new AlbumInfoVH(view, fragmentManager);
    }

    @Override
    public void onBindViewHolder(List<?> items, final MusicAlbum item, RecyclerView.Adapter adapter, AlbumInfoVH holder, int position) {
        // A holder already showing this album is left as it is: the praise and favorite taps since
        // live only in its views (FavoriteUtil keeps the favorite id in tvCollect's tag), and the
        // list redraws on every play-state change. A new holder or another album is filled.
        if (holder.item == item) {
            return;
        }
        // Radius 15 with sampling 3: the image is shrunk to a third of its size before blurring,
        // which keeps the blur cheap.
        ImageLoader.getInstance().loadImage(item.getCover(), holder.ivCoverDim, new BlurTransformation(15, 3), null, R.drawable.common_default_image_loading);
        ImageLoader.getInstance().loadImage(item.getSmallCover(), holder.ivCover, R.drawable.default_picture_music);
        ImageLoader.getInstance().loadImage(item.getSingerAvatar(), holder.ivAuthorImg, R.drawable.default_avatar);

        holder.tvAlbumName.setText(item.getName());
        holder.tvMusicAlbumAuthor.setText(item.getSinger());
        // The string resource is a format pattern that must take the listing time as its argument.
        holder.tvAlbumTime.setText(String.format(context.getString(R.string.music_album_detail_time), item.getPutawayTime()));
        holder.tvAlbumPraise.setText(item.getPraisesString());
        holder.tvCommentCount.setText(item.getCommentsString());
        holder.tvPlayCount.setText(item.getViewsString());

        //是否加入收藏
        if (item.isFavorite()) {
            Utils.setDrawableTop(holder.tvCollect, R.drawable.music_album_collect_ok);
        }
        // The tag is written for every album, favorite or not, so anything reading it sees this
        // album's value.
        holder.tvCollect.setTag(item.getIsFavorite());
        //是否点赞
        if (item.isPraise()) {
            // A praised album shows the plain count from getPraises in place of the
            // getPraisesString text, and the string "true" in the tag marks the praised state.
            Utils.setDrawableTop(holder.tvAlbumPraise, R.drawable.music_album_favor_ok);
            holder.tvAlbumPraise.setText(String.valueOf(item.getPraises()));
            holder.tvAlbumPraise.setTag("true");
        }


        // The album is stored only after filling, so the reference check at the top of this method
        // skips later binds of this album.
        holder.setItem(item);
        albumInfoDialog = new MusicAlbumInfoDialog();
        // getDescribed and getCover must not be null, since isEmpty is called on them; an empty
        // value leaves that part of the dialog unset.
        if (!item.getDescribed().isEmpty()) albumInfoDialog.setTvSimpleInfo(item.getDescribed());
        if (!item.getCover().isEmpty()) albumInfoDialog.setIvCover(item.getCover());
        holder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("item.getDescribed()", "onBindViewHolder: " + item.getDescribed());
                if (albumInfoDialog == null) {
                    albumInfoDialog = new MusicAlbumInfoDialog();
                }
                // getDialog is null until the DialogFragment is first shown; checking isShowing
                // keeps repeated taps from showing it twice.
                if (albumInfoDialog.getDialog() == null || !albumInfoDialog.getDialog().isShowing()) {
                    albumInfoDialog.show(fragmentManager, null);
                }
            }
        });
        // All five views share one callback with the same album; the listener tells them apart by
        // the view passed in.
        if (listener != null) {
            holder.tvAlbumPraise.setOnClickListener(view -> listener.OnRecycleItemClick(view, item));
            holder.tvCollect.setOnClickListener(view -> listener.OnRecycleItemClick(view, item));
            holder.tvComment.setOnClickListener(view -> listener.OnRecycleItemClick(view, item));
            holder.tvDownload.setOnClickListener(view -> listener.OnRecycleItemClick(view, item));
            holder.tvMusicAlbumAuthor.setOnClickListener(view -> listener.OnRecycleItemClick(view, item));
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every MusicAlbum is claimed by this delegate, whatever its contents.
        return item instanceof MusicAlbum;
    }

    static class AlbumInfoVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_cover_dim)
        ImageView ivCoverDim;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.v_cover_shadow)
        View vCoverShadow;
        @BindView(R.id.tv_album_name)
        TextView tvAlbumName;
        @BindView(R.id.tv_music_album_author)
        TextView tvMusicAlbumAuthor;
        @BindView(R.id.tv_album_time)
        TextView tvAlbumTime;
        @BindView(R.id.iv_author_img)
        CircularImageView ivAuthorImg;
        @BindView(R.id.tv_album_praise)
        TextView tvAlbumPraise;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.tv_download)
        TextView tvDownload;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_play_count)
        TextView tvPlayCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        /**
         * Last album filled into this holder, compared by reference at the start of
         * onBindViewHolder.
         */
        private MusicAlbum item;
        private FragmentManager fragmentManager;


        public AlbumInfoVH(View itemView, FragmentManager fragmentManager) {
            super(itemView);
            // Assigns the @BindView fields through
            // MusicAlbumDetailDelegate$AlbumInfoVH_ViewBinding; until then they are null.
            ButterKnife.bind(this, itemView);
            this.fragmentManager = fragmentManager;
        }

        public void setItem(MusicAlbum item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (item == null) return;
            Context context = view.getContext();
        }
    }
}
