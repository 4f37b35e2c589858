/*
 * Reuses the recharge-detail row and holder for spending records. It shows the charge description,
 * the balance with a minus sign and the 妙银 unit, and the creation time.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.pay.model.Charge;

import java.util.List;

public class WaCoinUseDetailDeledate extends WaCoinRechargeDetailDeledate{


    public WaCoinUseDetailDeledate(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(List<?> items, Charge item, RecyclerView.Adapter adapter, WaCoinRechargeDetailVH holder, int position) {
        String description = item.getDescription();

        holder.tvTitle.setText(description);
        // The minus sign is always added, so a balance of 50 shows "-50妙银".
        holder.tvBalance.setText("-" + item.getBalance() + "妙银");
        // The creation time is shown as its plain string form, with no date formatting.
        holder.tvTime.setText(item.getCreateTime() + "");

    }

}
