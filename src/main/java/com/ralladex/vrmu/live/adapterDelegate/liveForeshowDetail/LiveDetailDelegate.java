/*
 * Shows the detail field of a LiveForeshowDetail.DataBean.Detail item in the tv_detail text view
 * of the live_foreshow_detail layout. The adapter picks this delegate for each Detail instance in
 * its item list.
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
 * The notice detail's description text.
 */
public class LiveDetailDelegate extends ItemViewDelegate<LiveForeshowDetail.DataBean.Detail, LiveDetailDelegate.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.live_foreshow_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull LiveForeshowDetail.DataBean.Detail item, @NonNull RecyclerView.Adapter adapter, @NonNull VH holder, int position) {
        // The field is set as it is on each bind, so a recycled holder shows the current item's
        // text, and a null detail leaves the view empty.
        holder.tvDetail.setText(item.detail);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LiveForeshowDetail.DataBean.Detail;
    }

    /**
     * Caches the text view lookup once per holder.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvDetail;

        VH(View itemView) {
            super(itemView);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
