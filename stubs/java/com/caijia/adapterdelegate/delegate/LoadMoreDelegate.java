// Stand-in for the caijia adapterdelegate library: LoadMoreDelegate, the footer row of
// LoadMoreDelegationAdapter, and its OnLoadMoreDelegateListener. Written from the app's callers.
package com.caijia.adapterdelegate.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;

import java.util.List;

/**
 * Footer shown under the rows: asks for the next page when it comes into view and a next page
 * exists; a tap on it asks again.
 */
public class LoadMoreDelegate extends ItemViewDelegate<LoadMoreDelegate.LoadMoreItem, LoadMoreDelegate.LoadMoreVH> {

    public interface OnLoadMoreDelegateListener {
        void onLoadMore(RecyclerView recyclerView);

        void onLoadMoreClickRetry();
    }

    /**
     * The footer's item: whether another page exists and whether one is being asked for.
     */
    public static class LoadMoreItem {
        public boolean hasNextPage = true;
        public boolean loading;
    }

    private final OnLoadMoreDelegateListener listener;
    private RecyclerView recyclerView;
    private String loadMoreText = "上拉加载更多";
    private String loadingText = "加载中...";
    private String noMoreText = "没有更多了";

    public LoadMoreDelegate(OnLoadMoreDelegateListener listener) {
        this.listener = listener;
    }

    /**
     * Texts for: a next page exists, it is loading, there is none. An empty text keeps the default.
     */
    public void setStatusText(String loadMoreText, String loadingText, String noMoreText) {
        if (!TextUtils.isEmpty(loadMoreText)) {
            this.loadMoreText = loadMoreText;
        }
        if (!TextUtils.isEmpty(loadingText)) {
            this.loadingText = loadingText;
        }
        if (!TextUtils.isEmpty(noMoreText)) {
            this.noMoreText = noMoreText;
        }
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public LoadMoreVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return new LoadMoreVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataSource, final LoadMoreItem item, RecyclerView.Adapter adapter, final LoadMoreVH holder, int position) {
        holder.text.setText(!item.hasNextPage ? noMoreText : item.loading ? loadingText : loadMoreText);
        // A page that never came (e.g. a network error) leaves the footer loading; a tap asks again.
        holder.text.setOnClickListener(v -> {
            if (item.hasNextPage && listener != null) {
                item.loading = true;
                holder.text.setText(loadingText);
                listener.onLoadMoreClickRetry();
            }
        });
        if (item.hasNextPage && !item.loading && listener != null) {
            item.loading = true;
            final RecyclerView target = recyclerView;
            // Posted: the listener usually changes the adapter, which is not allowed during a bind.
            (target != null ? target : holder.text).post(() -> listener.onLoadMore(target));
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LoadMoreItem;
    }

    public static class LoadMoreVH extends RecyclerView.ViewHolder {
        final TextView text;

        LoadMoreVH(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
