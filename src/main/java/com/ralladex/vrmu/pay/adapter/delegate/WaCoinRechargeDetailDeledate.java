/*
 * Displays each Charge as a row in a recharge-detail list. The holder's views are bound in its
 * constructor, and each bind writes only the balance and time. The title view keeps whatever text
 * the layout gives it.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.content.Context;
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
import com.ralladex.vrmu.pay.model.Charge;

import java.util.List;

public class WaCoinRechargeDetailDeledate extends ItemViewDelegate<Charge, WaCoinRechargeDetailDeledate.WaCoinRechargeDetailVH> {


    private Context mContext;

    public WaCoinRechargeDetailDeledate(Context context) {
        this.mContext = context;
    }

    @Override
    public WaCoinRechargeDetailVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.wacoin_item_recharge_detail, parent, false);
        return new WaCoinRechargeDetailVH(convertView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The adapter routes an item here only when it is a Charge, which makes the typed item in
        // onBindViewHolder valid.
        return item instanceof Charge;
    }

    @Override
    public void onBindViewHolder(List<?> items, Charge item, RecyclerView.Adapter adapter, WaCoinRechargeDetailVH holder, int position) {
        // A balance of 100 shows as "+100" followed by the suffix text. The plus sign is added
        // whatever the value's sign.
        holder.tvBalance.setText("+" + item.getBalance() + "妙银");
        // Concatenating with an empty string turns the create time into its string form, so a null
        // value shows as "null".
        holder.tvTime.setText(item.getCreateTime() + "");
    }

    static class WaCoinRechargeDetailVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        public WaCoinRechargeDetailVH(View itemView) {
            super(itemView);
            // Binding in the constructor fills the three fields once per holder, before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }

    }
}
