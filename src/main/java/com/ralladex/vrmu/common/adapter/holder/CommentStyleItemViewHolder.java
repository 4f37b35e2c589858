/*
 * Shows one comment row: avatar, nick name, time, praise count with a praised or unpraised icon,
 * and the text. One constructor inflates the layout itself and has no listener; the other takes an
 * inflated view and a listener. onBind fills the views and stores the comment in item, and a tap
 * on the praise label passes that stored comment to the listener.
 */
package com.ralladex.vrmu.common.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.Utils;

public class CommentStyleItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_user_avatar)
    CircularImageView ivUserAvatar;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_praises)
    TextView tvCommentPraises;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;

    /**
     * The comment from the latest onBind; the click handler reads it, so a tap reports the current
     * comment on a recycled row.
     */
    private Comment item;
    private OnRecycleItemListener listener;

    public CommentStyleItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType, int color) {
        super(inflater.inflate(R.layout.comment_item_style, parent, false));

        ButterKnife.bind(this, itemView);
        // The background color is set once here and kept across every later bind.
        itemView.setBackgroundColor(color);
    }

    public CommentStyleItemViewHolder(View itemView, int color, OnRecycleItemListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        itemView.setBackgroundColor(color);
        // May be null, in which case praise taps are ignored.
        this.listener = listener;
    }

    public void onBind(Comment t, int position) {
        // A null comment leaves the previous content and item as they were.
        if (t == null) {
            return;
        }
        ImageLoader.getInstance().loadImage(t.getUserAvatar(), ivUserAvatar, R.drawable.default_avatar);
        tvUserNickName.setText(t.getUserNickName());
        tvCommentTime.setText(t.getCreateTime());
        tvCommentPraises.setText(t.getPraisesString());
        // The comment id is stored on the praise view, so code that receives the view can find the
        // comment.
        tvCommentPraises.setTag(t.getId());
        tvCommentContent.setText(t.getContent());
        // Only the value 1 shows the praised icon; any other value shows the plain one.
        if (t.getIsPraise() == 1L) {
            Utils.setDrawableRight(tvCommentPraises, R.drawable.music_mv_play_favor_ok);
        } else {
            Utils.setDrawableRight(tvCommentPraises, R.drawable.music_mv_play_favor);
        }

        setItem(t);

        // Replaced on every bind; it reads item at click time, not the comment passed to this
        // call.
        tvCommentPraises.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }

                listener.OnRecycleItemClick(v, item);
            }
        });
    }

    public void setItem(Comment item) {
        this.item = item;
    }
}
