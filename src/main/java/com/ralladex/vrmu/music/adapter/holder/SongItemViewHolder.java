/*
 * Binds one song record into a list row and opens the playing screen when the row, or its cover
 * area, is tapped. Both constructors look up the same optional child views by id and keep the
 * row's context. onBind fills in the text, cover and badges. For two-column layouts it also sets
 * alternating margins or a divider, and when colour switching is on it highlights the song whose
 * id matches the current play id. The spacing, margin and colour setters must run before onBind,
 * because onBind only reads those fields; the item it stores is what onClick plays.
 */
package com.ralladex.vrmu.music.adapter.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.entities.Corner;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;

import java.util.List;

public class SongItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Extra
     */
    List<?> dataSource;
    RecyclerView.Adapter adapter;
    /**
     * 间距
     */
    private int marginLeftRight;
    /**
     * 是否分割排版
     */
    private boolean isSpacing;
    /** 替换选中歌曲颜色 */
    private boolean changeColor;

    /**
     * Read only inside onBind, so a change takes effect on the next bind. When it is false, onBind
     * sets no text colours and never shows the selector.
     */
    public void setChangeColor(boolean changeColor) {
        this.changeColor = changeColor;
    }

    /** bind item */
    protected Music item;

    TextView tvIndex;
    ImageView ivSongCover;
    TextView tvSongName;
    TextView tvSongAuthor;
    TextView tvSongNameAfterLine;
    ImageView ivLabelUnique;
    ImageView ivLabelMv;
    TextView tvListMore;
    ImageView ivCorner;
    View vBottomGradient;
    View vRightDivider;
    View vClickImage;
    View viewSelector;

    private Context context;
    /**
     * Inflates the song-row layout without attaching it, so the RecyclerView supplies the layout
     * params when it adds the row.
     */
    public SongItemViewHolder(LayoutInflater inflater, ViewGroup parent, int resId) {
        super(inflater.inflate(R.layout.music_song_item, parent, false));
        tvIndex = itemView.findViewById(R.id.tv_index);
        ivSongCover = itemView.findViewById(R.id.iv_song_cover);
        tvSongName = itemView.findViewById(R.id.tv_song_name);
        tvSongAuthor = itemView.findViewById(R.id.tv_song_author);
        tvSongNameAfterLine = itemView.findViewById(R.id.tv_song_name_after_line);
        ivLabelUnique = itemView.findViewById(R.id.iv_label_unique);
        ivLabelMv = itemView.findViewById(R.id.iv_label_mv);
        tvListMore = itemView.findViewById(R.id.tv_list_more);
        ivCorner = itemView.findViewById(R.id.iv_corner);
        vBottomGradient = itemView.findViewById(R.id.v_bottom_gradient);
        vRightDivider = itemView.findViewById(R.id.v_right_divider);
        vClickImage = itemView.findViewById(R.id.v_click_image);
        viewSelector = itemView.findViewById(R.id.view_selector);
        context = itemView.getContext();
    }

    /**
     * Wraps a row that is already inflated. Any id missing from that layout leaves its field null,
     * which is why onBind checks most views before using them.
     */
    public SongItemViewHolder(View itemView) {
        super(itemView);
        tvIndex = itemView.findViewById(R.id.tv_index);
        ivSongCover = itemView.findViewById(R.id.iv_song_cover);
        tvSongName = itemView.findViewById(R.id.tv_song_name);
        tvSongAuthor = itemView.findViewById(R.id.tv_song_author);
        tvSongNameAfterLine = itemView.findViewById(R.id.tv_song_name_after_line);
        ivLabelUnique = itemView.findViewById(R.id.iv_label_unique);
        ivLabelMv = itemView.findViewById(R.id.iv_label_mv);
        tvListMore = itemView.findViewById(R.id.tv_list_more);
        ivCorner = itemView.findViewById(R.id.iv_corner);
        vBottomGradient = itemView.findViewById(R.id.v_bottom_gradient);
        vRightDivider = itemView.findViewById(R.id.v_right_divider);
        vClickImage = itemView.findViewById(R.id.v_click_image);
        viewSelector = itemView.findViewById(R.id.view_selector);
        context = itemView.getContext();
    }

    /**
     * 设置左右间距
     *
     * @param marginLeftRight 左右间距
     */
    public void setMarginLeftRight(float marginLeftRight) {
        // Zero returns early and keeps the previous value, which starts at 0 and so means no
        // margin. Otherwise the dp value is converted once here and truncated to int, so onBind
        // can apply it directly.
        if (marginLeftRight == 0) {
            return;
        }
        this.marginLeftRight = (int) DeviceUtil.dpToPx(context, marginLeftRight);
    }

    public void setSpacing(boolean spacing) {
        isSpacing = spacing;
    }


    public void onBind(Music item, int position) {
        onBind(item,position,null);
    }
    /**
     * currentPlayId may be null, as the two-argument overload passes, and then no row is
     * highlighted.
     */
    public void onBind(Music item, int position, Long currentPlayId) {
        if (item == null)
            return;
        // 设置间距
        if (this.isSpacing || this.marginLeftRight > 0) {
            // 判断左右边
            boolean isLeft = (item.getIndex() + 1) % 2 != 0;
            // The column comes from the zero-based index: index 0 gives (0+1)%2=1, a left item;
            // index 1 gives 0, a right item. The divider is shown only on left items.
            if (this.isSpacing && vRightDivider != null) {
                vRightDivider.setVisibility(isLeft ? View.VISIBLE : View.GONE);
            }
            if (this.marginLeftRight > 0) {
                // The cast requires the row to carry RecyclerView.LayoutParams. The margin goes on
                // the outer edge only: a left item gets leftMargin, a right item gets rightMargin.
                // Both are rewritten on every bind, so recycled rows never keep the other side's
                // margin.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.leftMargin = isLeft ? this.marginLeftRight : 0;
                layoutParams.rightMargin = isLeft ? 0 : this.marginLeftRight;
            }
        }
        // bind tvIndex
        if (tvIndex != null)
            tvIndex.setText(String.valueOf(item.getIndex()+1));
        // Shows the loading drawable as a placeholder until the cover from item.getCover()
        // arrives.
        if (ivSongCover != null) {
            // bind cover
            ImageLoader.getInstance().loadImage(item.getCover(), ivSongCover, R.drawable.common_default_image_loading);
        }
        // bind name
        tvSongName.setText(item.getName());
        if (tvSongAuthor != null)
            tvSongAuthor.setText(item.getSinger());
        if (tvSongNameAfterLine != null)
            tvSongNameAfterLine.setText(item.getNameAfterLine());
        // bind 专辑 tag
        Corner.setTag(ivCorner, item.getTag());
        // 独家标签
        if (ivLabelUnique != null) {
            // The exclusive badge follows NumericUtil.toBool of the flag; otherwise it is GONE, so
            // it takes no space.
            ivLabelUnique.setVisibility(NumericUtil.toBool(item.getIsExclusive()) ? View.VISIBLE : View.GONE);
        }
        if (ivLabelMv != null) {
            // The MV badge appears only when NumericUtil.isEmpty reports the mvId as not empty.
            ivLabelMv.setVisibility(!NumericUtil.isEmpty(item.getMvId()) ? View.VISIBLE : View.GONE);
        }
        // set item
        setItem(item);
        // bind click event
        if (vClickImage != null)
            vClickImage.setOnClickListener(this);
        else {
            // With no dedicated click overlay in the layout, the whole row receives the tap.
            itemView.setOnClickListener(this);
        }
        // Hidden on every bind so a recycled row that used to mark the playing song is reset. It
        // is shown again only for a matching id below.
        if (viewSelector!=null){
            viewSelector.setVisibility(View.GONE);
        }
        // Default colours are applied first because recycled holders keep the colours of their
        // last bind. A matching row then overrides them with the highlight colour.
        if (changeColor){
            if (tvSongName != null)
                tvSongName.setTextColor(ContextCompat.getColor(context,R.color.color_454545));
            if (tvIndex != null)
                tvIndex.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            if (tvSongNameAfterLine != null)
                tvSongNameAfterLine.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            // The check is written null-first so that a missing currentPlayId is never
            // dereferenced. Long.equals matches only when item.getId() is a Long with the same
            // value.
            if (null!=currentPlayId&&currentPlayId.equals(item.getId())){
                if (viewSelector!=null){
                    viewSelector.setVisibility(View.VISIBLE);
                }
                if (tvSongName != null)
                    tvSongName.setTextColor(ContextCompat.getColor(context,R.color.color_5506C5));
                if (tvIndex != null)
                    tvIndex.setTextColor(ContextCompat.getColor(context,R.color.color_5506C5));
                if (tvSongNameAfterLine != null)
                    tvSongNameAfterLine.setTextColor(ContextCompat.getColor(context,R.color.color_5506C5));
            }
        }
    }

    public void setItem(Music item) {
        this.item = item;
    }

    public void setExtra(List<?> dataSource, RecyclerView.Adapter adapter) {
        this.dataSource = dataSource;
        this.adapter = adapter;
    }

    /**
     * 播放该歌曲
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // A tap before any bind, or on a song with no id, does nothing.
        if (item == null || item.getId() == null)
            return;
        MusicPlayingActivity.startActivity(context, item);
    }
}
