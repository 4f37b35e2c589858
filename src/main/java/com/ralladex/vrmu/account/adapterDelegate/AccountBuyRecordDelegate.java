/*
 * Binds one AccountBuyRecord to a list row. The adapter asks isForViewType which delegate owns an
 * item; this one creates rows from account_item_buy_record and fills the cover image and three
 * texts from the record.
 */
package com.ralladex.vrmu.account.adapterDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.entities.AccountBuyRecord;
import com.ralladex.vrmu.common.util.ImageLoader;

import java.util.List;

/**
 * 我的购买：一行购买记录（封面、名称、开播时间、合计）
 */
public class AccountBuyRecordDelegate extends ItemViewDelegate<AccountBuyRecord, AccountBuyRecordDelegate.BuyRecordVH> {

    @Override
    public BuyRecordVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return new BuyRecordVH(layoutInflater.inflate(R.layout.account_item_buy_record, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, AccountBuyRecord item, RecyclerView.Adapter adapter, BuyRecordVH holder, int position) {
        // Each bind overwrites all four views, so a recycled row shows nothing of its previous
        // record.
        ImageLoader.getInstance().loadImage(item.getImageUrl(), holder.ivCover);
        holder.tvName.setText(item.getName());
        holder.tvTime.setText(item.getLiveTime());
        holder.tvTotal.setText(item.getTotal());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof AccountBuyRecord;
    }

    static class BuyRecordVH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName;
        TextView tvTime;
        TextView tvTotal;

        BuyRecordVH(View itemView) {
            // The four views are looked up once per row here, not on each bind.
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTotal = itemView.findViewById(R.id.tv_total);
        }
    }
}
