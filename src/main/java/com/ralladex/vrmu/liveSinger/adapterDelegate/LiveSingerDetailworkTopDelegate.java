/*
 * A RecyclerView item delegate that takes any String item in the list and shows it in a single
 * TextView row. The delegate adapter calls isForViewType to pick it, onCreateViewHolder to inflate
 * the row, and onBindViewHolder to put the text in.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;

import java.util.List;

/**
 * Top row of a singer's works: the String item is the singer's description.
 */
public class LiveSingerDetailworkTopDelegate extends ItemViewDelegate<String, LiveSingerDetailworkTopDelegate.WorkTopVH> {

    @Override
    public WorkTopVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = layoutInflater.inflate(R.layout.live_singer_detail_work_top, parent, false);
        return new WorkTopVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> listDatas, String item, RecyclerView.Adapter adapter, WorkTopVH holder, int position) {
        // A null item gives an empty TextView.
        holder.tvDescribes.setText(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches every String, so any String placed in the same list is rendered as this row.
        return item instanceof String;
    }

    static class WorkTopVH extends RecyclerView.ViewHolder {
        TextView tvDescribes;

        public WorkTopVH(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, not on every bind.
            tvDescribes = (TextView) itemView.findViewById(R.id.tv_describes);
        }
    }
}
