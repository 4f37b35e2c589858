/*
 * Holds one album cell. It looks up its views once, binds an Album into them, and on click opens
 * the album screen for the bound album's id. The cover, author, subtitle, divider and click
 * overlay are null-checked before use, so layouts may omit them, but the album name view must
 * exist. Optional spacing and side margins lay cells out as two columns, picking left or right
 * from the album's index. recycled() clears the image request and the item.
 */
package com.ralladex.vrmu.music.adapter.holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.music.component.act.MusicAlbumActivity;

/**
 * 专辑中类型比较现实的ItemViewHolder
 */
public class AlbumItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    protected CardView cardView;
    protected ImageView ivMusicAlbumCover;
    protected TextView tvMusicAlbumName;
    protected TextView tvMusicAlbumAuthor;
    protected TextView tvMusicAlbumNameAfterLine;
    protected TextView tvListenCount;
    protected View vBottomGradient;
    protected ImageView ivCorner;
    protected View vClickImage;
    private Context context;

    /**
     * Inflates the default small album layout itself, so callers only pass the inflater and
     * parent.
     */
    public AlbumItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        super(inflater.inflate(R.layout.music_album_small_item, parent, false));
        initView(itemView);
    }

    public AlbumItemViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    public void initView(View itemView) {
        cardView = (CardView) itemView.findViewById(R.id.card_view);
        ivMusicAlbumCover = (ImageView) itemView.findViewById(R.id.iv_music_album_cover);
        tvMusicAlbumName = (TextView) itemView.findViewById(R.id.tv_music_album_name);
        tvMusicAlbumAuthor = (TextView) itemView.findViewById(R.id.tv_music_album_author);
        tvMusicAlbumNameAfterLine = (TextView) itemView.findViewById(R.id.tv_music_album_name_after_line);
        tvListenCount = (TextView) itemView.findViewById(R.id.tv_listen_count);
        ivCorner = (ImageView) itemView.findViewById(R.id.iv_corner);
        vBottomGradient = itemView.findViewById(R.id.v_bottom_gradient);
        vRightDivider = itemView.findViewById(R.id.v_right_divider);
        vClickImage = itemView.findViewById(R.id.v_click_image);
        // Keeps the application context, which outlives the row, for the dp conversion in
        // setMarginLeftRight.
        context = itemView.getContext().getApplicationContext();
    }

    @Nullable
    public View getvBottomGradient() {
        return vBottomGradient;
    }

    public void setvBottomGradient(@Nullable View vBottomGradient) {
        this.vBottomGradient = vBottomGradient;
    }

    /**
     * May be null; onBind checks it before toggling its visibility.
     */
    protected View vRightDivider;
    protected boolean isSpacing = false;
    protected int marginLeftRight;
    private int px1;

    /**
     * Although the parameter is named px, the value goes through dpToPx, so it is in dp. A value
     * of 0 is ignored and leaves any earlier margin in place, and a negative value leads to no
     * margins because onBind requires marginLeftRight > 0.
     */
    public void setMarginLeftRight(float px) {
        if (px == 0) {
            return;
        }
        marginLeftRight = (int) DeviceUtil.dpToPx(context, px);
    }

    /*
    * 设置item是否有间距
    * */
    public void setSpacing(boolean spacing) {
        // When on, onBind shows vRightDivider on left-column cells and hides it on right-column
        // ones.
        isSpacing = spacing;
    }

    protected Album item;

    public void onBind(final Album item, int position) {
        if (item == null) return;
        if (isSpacing || marginLeftRight > 0) {
            // The column is chosen from the album's index, not the adapter position, and even
            // indexes are left cells: index 0 gives (0+1)%2 = 1, so left, while index 3 gives 4%2
            // = 0, so right.
            int index = item.getIndex();
            boolean isFirstItem = (index + 1) % 2 != 0;
            if (isSpacing) {
                if (vRightDivider != null)
                    vRightDivider.setVisibility(isFirstItem ? (View.VISIBLE) : View.GONE);
            }
            if (marginLeftRight > 0) {
                // The cast requires the row to sit in a RecyclerView. Left cells get the margin on
                // their left and right cells on their right, with no margin on the inner side.
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) params;
                lp.leftMargin = isFirstItem ? marginLeftRight : 0;
                lp.rightMargin = isFirstItem ? 0 : marginLeftRight;
            }
        }
        if (ivMusicAlbumCover != null)
            ImageLoader.getInstance().loadImage(item.getCover(), ivMusicAlbumCover, R.drawable.common_default_image_loading);
        tvMusicAlbumName.setText(item.getName());
        if (tvMusicAlbumAuthor != null)
            tvMusicAlbumAuthor.setText(item.getSinger());
        if (tvMusicAlbumNameAfterLine != null)
            tvMusicAlbumNameAfterLine.setText(item.getNameAfterLine());
        Corner.setTag(ivCorner, item.getTag());
        // The click handler reads the id from this stored album. When a click overlay view exists
        // only it opens the album; otherwise the whole row does.
        setItem(item);
        //因为要点击图片实现，所以不需要设置整个itemView的点击
        if (vClickImage != null)
            vClickImage.setOnClickListener(AlbumItemViewHolder.this);
        else
            itemView.setOnClickListener(AlbumItemViewHolder.this);
    }

    /**
     * 设置item为自己
     */
    public void setItem(Album item) {
        this.item = item;
    }

    /**
     * Cancels the Glide load into the cover and drops the album, so clicks before the next bind do
     * nothing.
     */
    public void recycled() {
        if (ivMusicAlbumCover != null)
            Glide.with(itemView).clear(ivMusicAlbumCover);
        item = null;
    }

    @Override
    public void onClick(View v) {
        // Without an album or an id there is nothing to open.
        if (item == null || item.getId() == null) return;
        MusicAlbumActivity.startActivity(v.getContext(), item.getId());
    }
}
