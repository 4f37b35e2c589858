/*
 * Renders a RecordDetailBean as a title row: onCreateViewHolder inflates live_foreshow_title, and
 * each bind writes getTitle into tv_title.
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
import com.ralladex.vrmu.live.entities.RecordDetailBean;

import java.util.List;

/**
 * The notice detail's title block: the record's title.
 */
public class LiveDetailTitleDelegate extends ItemViewDelegate<RecordDetailBean, LiveDetailTitleDelegate.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.live_foreshow_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull RecordDetailBean item, @NonNull RecyclerView.Adapter adapter, @NonNull VH holder, int position) {
        // Nothing else of the bean is read here, and a null title shows as empty text.
        holder.tvTitle.setText(item.getTitle());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Because matching is by type, one RecordDetailBean in the list yields one title row.
        return item instanceof RecordDetailBean;
    }

    /**
     * Keeps the tv_title lookup from the holder's creation, so rebinding only sets text.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;

        VH(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
