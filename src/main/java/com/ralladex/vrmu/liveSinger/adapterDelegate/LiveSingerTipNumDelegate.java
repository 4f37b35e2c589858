/*
 * Shows a plain string as a one-line tip row in a delegate-based RecyclerView adapter. The holder
 * binds its single text view through ButterKnife, and each bind writes the item string into that
 * view unchanged.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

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

import java.util.List;

public class LiveSingerTipNumDelegate extends ItemViewDelegate<String, LiveSingerTipNumDelegate.TipNumVH> {

    @Override
    public TipNumVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.tip_hot_num_item, parent, false);
        return new TipNumVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> listDatas, String item, RecyclerView.Adapter adapter, TipNumVH holder, int position) {
        // The text is set as given with no formatting, so an empty string leaves the row blank.
        holder.tvHotNum.setText(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // This delegate accepts every String item, whatever its content.
        return item instanceof String;
    }

    static class TipNumVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hot_num)
        TextView tvHotNum;

        public TipNumVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
