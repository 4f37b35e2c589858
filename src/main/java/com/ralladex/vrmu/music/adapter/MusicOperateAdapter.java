/*
 * Shows MusicOperateEntity operations as captioned icons in a RecyclerView and reports taps to an
 * OnRecycleItemListener. updateItems replaces the held entities and redraws every row. Each bind
 * reads the entity at its position and sets the name and top icon. It also wires a tap that sends
 * the tapped view and that entity to the listener.
 */
package com.ralladex.vrmu.music.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.music.entities.MusicOperateEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations of the operate dialog: icon above name; a tap hands the entity to the listener.
 */
public class MusicOperateAdapter extends RecyclerView.Adapter<MusicOperateAdapter.OperateVH> {
    private LayoutInflater mInflater;
    private OnRecycleItemListener mListener;
    /**
     * The adapter owns this list: updateItems copies entries into it and never keeps the caller's
     * list, so later changes to that list never reach the rows.
     */
    private List<MusicOperateEntity> mItems = new ArrayList<>();

    public MusicOperateAdapter(Context context, OnRecycleItemListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    public void updateItems(List<MusicOperateEntity> items) {
        // The list is cleared before the null check, so passing null empties the adapter instead
        // of leaving the old rows.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OperateVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperateVH(mInflater.inflate(R.layout.music_operate_item, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull OperateVH holder, int position) {
        MusicOperateEntity item = mItems.get(position);
        holder.tvOperate.setText(item.getName());
        // The resource goes in the top slot, which puts the icon above the name. The zeros mean no
        // drawable on the left, right or bottom.
        holder.tvOperate.setCompoundDrawablesWithIntrinsicBounds(0, item.getResources(), 0, 0);
        holder.itemView.setOnClickListener(v -> {
            // With a null listener the tap handler is still set but does nothing.
            if (mListener != null) {
                mListener.OnRecycleItemClick(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class OperateVH extends RecyclerView.ViewHolder {
        TextView tvOperate;

        OperateVH(View itemView) {
            super(itemView);
            tvOperate = itemView.findViewById(R.id.tv_operate);
        }
    }
}
