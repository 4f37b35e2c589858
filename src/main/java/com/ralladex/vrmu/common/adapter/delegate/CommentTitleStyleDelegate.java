/*
 * Renders a CommentTitle heading row. Only CommentTitle items are claimed, and each holder
 * inflates comment_title_style and binds tvCommentTitle with ButterKnife in its constructor.
 * Binding then writes the item's title into that view.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.CommentTitle;

import java.util.List;

public class CommentTitleStyleDelegate extends ItemViewDelegate<CommentTitle, CommentTitleStyleDelegate.CommentTitleVH> {

    @Override
    public CommentTitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_title_style, parent, false);
        return new CommentTitleVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, CommentTitle commentTitle, RecyclerView.Adapter adapter, CommentTitleVH commentTitleVH, int position) {
        // Every bind overwrites the text, so a recycled holder never keeps the title of the item
        // it showed before.
        commentTitleVH.tvCommentTitle.setText(commentTitle.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CommentTitle;
    }

    /**
     * The field stays package-private so the ViewBinding class in this package can assign and
     * clear it.
     */
    static class CommentTitleVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment_title)
        TextView tvCommentTitle;

        public CommentTitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
