/*
 * Shows a CommentNoData placeholder row. The delegate matches only CommentNoData items and
 * inflates comment_no_data_style. Its holder fills tvNote through ButterKnife in its constructor,
 * and binding copies the item's note into that view.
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
import com.ralladex.vrmu.common.model.CommentNoData;

import java.util.List;

public class CommentNoDataStyleDelegate extends ItemViewDelegate<CommentNoData, CommentNoDataStyleDelegate.CommentNoDataVH> {

    @Override
    public CommentNoDataVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_no_data_style, parent, false);
        return new CommentNoDataVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, CommentNoData data, RecyclerView.Adapter adapter, CommentNoDataStyleDelegate.CommentNoDataVH commentNoDataVH, int position) {
        // tvNote is assigned by ButterKnife.bind in the holder constructor, so it is already set
        // whenever a holder reaches this bind step.
        commentNoDataVH.tvNote.setText(data.getNote());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CommentNoData;
    }

    /**
     * Holder for the note row. Its package-private field is where the matching ViewBinding class
     * in this package writes the view and later clears it.
     */
    static class CommentNoDataVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_note)
        TextView tvNote;

        public CommentNoDataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
