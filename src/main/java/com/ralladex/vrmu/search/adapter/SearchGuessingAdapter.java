/*
 * RecyclerView adapter that lists search suggestions, each row showing a type label and a title
 * from a Guessing item. updateData replaces the whole list, drops entries whose type is "live",
 * then refreshes all rows. Each row's container shares this adapter as its click listener. Binding
 * stores the row position as that view's tag, and onClick reads the tag back to fetch the item and
 * hand it to the listener set through setOnClickListener.
 */
package com.ralladex.vrmu.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.search.model.Guessing;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索猜你想搜的适配器
 */

public class SearchGuessingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * Owned by the adapter: updateData copies entries into it and never keeps the caller's list.
     */
    private List<Guessing> datas = new ArrayList<>();
    private OnClickListener mOnClickListener;
    @Override
    public SearchGuessingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_guessing_item, parent, false);
        SearchGuessingViewHolder viewHolder = new SearchGuessingViewHolder(view);
        // One listener serves every row; the tapped row is recovered from the tag set in
        // onBindViewHolder.
        viewHolder.llSearchGuessing.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SearchGuessingViewHolder)) {
            return;
        }

        if (datas.isEmpty()) {
            return;
        }

        Guessing guessing = datas.get(position);
        SearchGuessingViewHolder guessingViewHolder = (SearchGuessingViewHolder) holder;
        guessingViewHolder.tvSearchGuessingType.setText(guessing.getTypeText());
        guessingViewHolder.tvSearchGuessingTitle.setText(guessing.getTitle());
        // Integer tag read back by onClick; it holds the adapter position at bind time.
        guessingViewHolder.llSearchGuessing.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size() ;
    }

    @Override
    public void onClick(View v) {
        if (mOnClickListener != null) {
            // The tag comes from the last bind, so the item fetched is the one the row last
            // displayed.
            int position = (int) v.getTag();
            Guessing guessing = datas.get(position);
            mOnClickListener.onItemClick(v, guessing);
        }
    }

    private class SearchGuessingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llSearchGuessing;
        public TextView tvSearchGuessingType;
        private TextView tvSearchGuessingTitle;
        public SearchGuessingViewHolder(View itemView) {
            super(itemView);
            llSearchGuessing = (LinearLayout) itemView.findViewById(R.id.ll_search_guessing);
            tvSearchGuessingType = (TextView) itemView.findViewById(R.id.tv_search_guessing_type);
            tvSearchGuessingTitle = (TextView) itemView.findViewById(R.id.tv_search_guessing_title);
        }
    }

    /**
     * 点击搜索List
     */
    public interface OnClickListener {
        void onItemClick(View view,Guessing _guessing); //点击搜索List
    }

    public void setOnClickListener(OnClickListener _onClickListener) {
        this.mOnClickListener = _onClickListener;
    }

    public void updateData( List<Guessing> _list){
        datas.clear();
        // E.g. input types [x, "live", y] leave two rows, x at 0 and y at 1, in their original
        // order. An item with a null type is kept, because equals is called on the literal.
        for (int i = 0; i < _list.size(); i++) {
            Guessing guessing = _list.get(i);
            //过滤掉直播类型
            if (!"live".equals(guessing.getType())) {
                datas.add(guessing);
            }
        }
        notifyDataSetChanged();
    }
}
