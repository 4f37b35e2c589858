/*
 * Displays Comment items in a delegation list using the comment_item_style layout. The color and
 * listener are stored on the delegate and passed into each CommentStyleItemViewHolder when it is
 * created. Binding hands the comment and its adapter position to the holder, and isForViewType
 * accepts only Comment instances.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.holder.CommentStyleItemViewHolder;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Comment;

import java.util.List;

public class CommentItemStyleDelegate extends ItemViewDelegate<Comment, CommentStyleItemViewHolder> {

    private Context context;

    /**
     * Set to 0 by the constructors that take no color, and handed to each holder unchanged.
     */
    private int itemViewColor;

    /**
     * Stays null when a constructor without a listener is used, and each new holder receives it as
     * it is.
     */
    private OnRecycleItemListener listener;

    private int preloadCount;

    public CommentItemStyleDelegate(Context context) {
        this(context, 0);
    }

    public CommentItemStyleDelegate(Context context, @ColorInt int itemViewColor) {
        this.context = context;
        this.itemViewColor = itemViewColor;
    }

    public CommentItemStyleDelegate(Context context, OnRecycleItemListener listener) {
        this(context, 0);
        this.listener = listener;
    }

    public CommentItemStyleDelegate(Context context, @ColorInt int itemViewColor, OnRecycleItemListener listener) {
        this.context = context;
        this.itemViewColor = itemViewColor;
        this.listener = listener;
    }

    /**
     * The listener is captured in onCreateViewHolder, so only holders created after this call get
     * the new one.
     */
    public void addRecycleItemListener(OnRecycleItemListener listener) {
        this.listener = listener;
    }

    @Override
    public CommentStyleItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View commentItemView = inflater.inflate(R.layout.comment_item_style, parent, false);
        return new CommentStyleItemViewHolder(commentItemView, itemViewColor, listener);
    }

    @Override
    public void onBindViewHolder(List<?> items, Comment response, RecyclerView.Adapter adapter, CommentStyleItemViewHolder viewHolder, int position) {
        viewHolder.onBind(response, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Comment;
    }

    /**
     * Reports the fixed value 12 to the base delegate for its recycled-view setting.
     */
    @Override
    public int maxRecycledViews() {
        return 12;
    }
}
