/*
 * Binds a whole LiveForeshowDetail.DataBean as one row of the notice detail list, showing only the
 * value of getBuyVIPTips in tv_know of the live_foreshow_know layout.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.model.LiveForeshowDetail;

import java.util.List;

/**
 * The notice detail's "know" block at the end: the VIP tips of the notice.
 */
public class LiveDetailKnowDelegate extends ItemViewDelegate<LiveForeshowDetail.DataBean, LiveDetailKnowDelegate.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.live_foreshow_know, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull LiveForeshowDetail.DataBean item, @NonNull RecyclerView.Adapter adapter, @NonNull VH holder, int position) {
        // Only the tips text is read from the bean, whatever else it carries.
        holder.tvKnow.setText(item.getBuyVIPTips());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The test is on the DataBean type itself, so the adapter must hold the DataBean object as
        // this row's item, while the other detail blocks use their own item types.
        return item instanceof LiveForeshowDetail.DataBean;
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView tvKnow;

        VH(View itemView) {
            super(itemView);
            tvKnow = itemView.findViewById(R.id.tv_know);
        }
    }
}
