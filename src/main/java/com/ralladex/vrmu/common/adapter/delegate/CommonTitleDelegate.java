/*
 * Renders CommonTitle items as title rows. The delegate claims only CommonTitle objects and
 * inflates common_item_title, and its holder binds tvTitle through ButterKnife in its constructor.
 * Binding sets that view's text from the item's title.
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
import com.ralladex.vrmu.common.entities.CommonTitle;

import java.util.List;

public class CommonTitleDelegate extends ItemViewDelegate<CommonTitle, CommonTitleDelegate.CommonTitleVH> {


    @Override
    public CommonTitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_item_title, parent, false);
        return new CommonTitleVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, CommonTitle commonTitle, RecyclerView.Adapter adapter, CommonTitleVH commonTitleVH, int position) {
        // The text is replaced on every bind, so a recycled holder shows only its current item's
        // title.
        commonTitleVH.tvTitle.setText(commonTitle.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CommonTitle;
    }

    /**
     * Shares the view id tv_comment_title with the comment title holder but is inflated from its
     * own layout.
     */
    static class CommonTitleVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment_title)
        TextView tvTitle;

        public CommonTitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
