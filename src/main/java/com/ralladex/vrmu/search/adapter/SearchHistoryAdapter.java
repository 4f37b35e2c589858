/*
 * RecyclerView adapter for search-history strings, each row showing the text and a delete icon.
 * The constructor keeps the caller's list itself, so removals here also change that list. Both
 * clickable views in a row use this adapter as their click listener and carry the row position as
 * their tag. onClick tells a delete tap from a text tap by view id and forwards either one to the
 * listener set through setOnClickListener.
 */
package com.ralladex.vrmu.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralladex.vrmu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史适配器
 */

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private List<String> datas = new ArrayList<>();
    private OnClickListener mOnClickListener;
    /**
     * Swaps the default empty list for the caller's instance; with null, getItemCount reports 0.
     */
    public SearchHistoryAdapter(List<String> datas) {
        this.datas = datas;
    }
    @Override
    public SearchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_history_item, parent, false);
        SearchHistoryViewHolder holder = new SearchHistoryViewHolder(view);
        holder.ivHistoryDelete.setOnClickListener(this);
        holder.textView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SearchHistoryViewHolder)) {
            return;
        }
        SearchHistoryViewHolder historyViewHolder = (SearchHistoryViewHolder) holder;
        historyViewHolder.textView.setText(datas.get(position));
        historyViewHolder.textView.setTag(position);
        // Both views get the same position tag, so onClick can read it whichever one was tapped.
        historyViewHolder.ivHistoryDelete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size() ;
    }

    private class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        private ImageView ivHistoryDelete;
        public SearchHistoryViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_search_history_name);
            ivHistoryDelete = (ImageView) itemView.findViewById(R.id.iv_search_history_delete);
        }
    }
    /**
     * 删除单条
     * @param index
     */
    public void removeItem(int index) {
        datas.remove(index);
        // Removes by index, animates that row away and rebinds the rows after it, whose position
        // tags moved up by one.
        notifyItemRemoved(index);
        // E.g. with 5 items, removing index 1 leaves 4, so rows 1 to 3 are rebound with new tags.
        notifyItemRangeChanged(index, datas.size() - index);
    }

    public void removes() {
        // Notifies first because the count is read from the list before clear empties it; the
        // listener is not told about these removals.
        notifyItemRangeRemoved(0, datas.size()); //删除所有
        datas.clear();
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until a listener is set; without one, the delete icon removes nothing
        // either.
        if (mOnClickListener != null) {
            int position = (int) v.getTag();
            int viewId = v.getId();
            switch (viewId) {
                case R.id.iv_search_history_delete:
                    // onDeleteClick runs while the entry is still in the list, then it is removed.
                    mOnClickListener.onDeleteClick(position);
                    removeItem(position);
                    break;
                case R.id.tv_search_history_name:
                    mOnClickListener.onItemClick(v, position);
                    break;
            }
        }
    }

    /**
     * 点击搜索历史
     */
    public interface OnClickListener {
        void onDeleteClick(int _position); //删除搜索历史
        void onItemClick(View view, int _position); //点击搜索历史
    }

    public void setOnClickListener(OnClickListener _onClickListener) {
        this.mOnClickListener = _onClickListener;
    }
}
