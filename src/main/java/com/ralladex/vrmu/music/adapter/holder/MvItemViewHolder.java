/*
 * Holds one MV cell. It finds its views, fills them from an Mv and, on click, opens the MV player
 * with the bound item's id. One constructor inflates the default small MV layout; the other takes
 * a view the caller inflated, as MusicMvListDelegate does, and both perform the same lookups.
 * Cover, author, subtitle and click overlay are null-checked before use, so layouts may omit them,
 * but the name view must exist. recycled() cancels the cover load and forgets the item.
 */
package com.ralladex.vrmu.music.adapter.holder;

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
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.music.component.act.MusicMvPlayActivity;

/**mv比较现实的item holder
 */
public class MvItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected CardView cardView;
    protected ImageView ivMusicMvCover;
    protected TextView tvMusicMvName;
    protected TextView tvMusicMvAuthor;
    protected TextView tvMusicMvNameAfterLine;
    protected TextView tvLookCount;
    protected View vBottomGradient;
    protected ImageView ivCorner;
    protected View vClickImage;
    /**
     * Private, so subclasses cannot read it; it is set only through setItem, which onBind calls.
     */
    private Mv item;

    public MvItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving the RecyclerView to attach the row.
        super(inflater.inflate(R.layout.music_mv_small_item, parent, false));
        cardView = (CardView) itemView.findViewById(R.id.card_view);
        ivMusicMvCover = (ImageView) itemView.findViewById(R.id.iv_music_mv_cover);
        tvMusicMvName = (TextView) itemView.findViewById(R.id.tv_music_mv_name);
        tvMusicMvAuthor = (TextView) itemView.findViewById(R.id.tv_music_mv_author);
        tvMusicMvNameAfterLine = (TextView) itemView.findViewById(R.id.tv_music_mv_name_after_line);
        tvLookCount = (TextView) itemView.findViewById(R.id.tv_look_count);
        vBottomGradient = itemView.findViewById(R.id.v_bottom_gradient);
        ivCorner = (ImageView) itemView.findViewById(R.id.iv_corner);
        vClickImage = itemView.findViewById(R.id.v_click_image);
    }

    /**
     * Performs the same lookups as the other constructor, but on a view the caller supplies.
     */
    public MvItemViewHolder(View itemView) {
        super(itemView);
        cardView = (CardView) itemView.findViewById(R.id.card_view);
        ivMusicMvCover = (ImageView) itemView.findViewById(R.id.iv_music_mv_cover);
        tvMusicMvName = (TextView) itemView.findViewById(R.id.tv_music_mv_name);
        tvMusicMvAuthor = (TextView) itemView.findViewById(R.id.tv_music_mv_author);
        tvMusicMvNameAfterLine = (TextView) itemView.findViewById(R.id.tv_music_mv_name_after_line);
        tvLookCount = (TextView) itemView.findViewById(R.id.tv_look_count);
        vBottomGradient = itemView.findViewById(R.id.v_bottom_gradient);
        ivCorner = (ImageView) itemView.findViewById(R.id.iv_corner);
        vClickImage = itemView.findViewById(R.id.v_click_image);

    }

    public void onBind(final Mv item, int position) {
        // A null item returns early, so the views keep whatever an earlier bind put there.
        if (item == null) return;
        itemView.getContext();
        if (ivMusicMvCover != null)
            ImageLoader.getInstance().loadImage(item.getCover(), ivMusicMvCover, R.drawable.common_default_image_loading);
        tvMusicMvName.setText(item.getName());
        if (tvMusicMvAuthor != null)
            tvMusicMvAuthor.setText(item.getSinger());
        if (tvMusicMvNameAfterLine != null)
            tvMusicMvNameAfterLine.setText(item.getNameAfterLine());
        Corner.setTag(ivCorner, item.getTag());
        // onClick reads the id from this stored item, so binding a reused holder again redirects
        // its click.
        setItem(item);
        // With a click overlay only that view opens the player; otherwise the whole row does.
        if (vClickImage == null)
            itemView.setOnClickListener(MvItemViewHolder.this);
        else
            vClickImage.setOnClickListener(MvItemViewHolder.this);
    }

    /**
     * 设置item为自己
     */
    public void setItem(Mv item) {
        this.item = item;
    }

    /**
     * Cancels any Glide request into the cover, so a late image cannot land in a reused row, and
     * clears the item so a click before the next bind does nothing.
     */
    public void recycled() {
        if (ivMusicMvCover != null)
            Glide.with(itemView).clear(ivMusicMvCover);
        item = null;
    }

    @Override
    public void onClick(View v) {

        // Without an item or an id there is nothing to play.
        if (item == null || item.getId() == null)
            return;

        MusicMvPlayActivity.startActivity(v.getContext(), item.getId());
    }
}
