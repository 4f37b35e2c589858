/*
 * Renders PaymentType items as selectable payment-method rows. Binding fills in the name and
 * description and picks an icon from the pay group. It shows the check mark only when the item's
 * index is 1 and makes the holder the row's click listener. A click first calls the Callback, then
 * checks the clicked row and passes the row view and item to the shared listener. Clicks change
 * only the selector image and never the item, so after a rebind the check mark again follows each
 * item's index.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.pay.model.PaymentType;

import java.util.List;

public class CoinRechargePaymentTypeDeledate extends
        ItemViewDelegate<PaymentType, CoinRechargePaymentTypeDeledate.WaCoinHomePriceVH> {

    /**
     * The listener and callback are handed unchanged to every holder created here.
     */
    private OnRecycleItemListener listener;
    private Callback callback;

    private Context mContext;

    public CoinRechargePaymentTypeDeledate(Context context, OnRecycleItemListener listener, Callback callback) {
        this.mContext = context;
        this.listener = listener;
        this.callback = callback;
    }

    @NonNull
    @Override
    public WaCoinHomePriceVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.coin_recharge_payment_type_item, parent, false);

        return new WaCoinHomePriceVH(view, listener, callback);
    }

    @Override
    public void onBindViewHolder(List<?> items, PaymentType item, RecyclerView.Adapter adapter, WaCoinHomePriceVH holder, int position) {
        holder.tvPaymentName.setText(item.getPayName());
        holder.tvPaymentDesc.setText(item.getPayDesc());

        int resId;
        // The pay group is matched as an exact string. Any value other than the three listed gets
        // the generic money icon.
        switch (item.getPayGroup()){
            case "WEIXIN_PAY":
                resId = R.drawable.wacoin_ticket_buy_tag_wexin;
                break;
            case "ALI_PAY":
                resId = R.drawable.wacoin_ticket_buy_tag_alipay;
                break;
            case "ICBC_PAY":
                resId = R.drawable.wacoin_ticket_buy_tag_icbc;
                break;
            default:
                resId = R.drawable.wacoin_ticket_buy_tag_money;
        }
        holder.ivPaymentIcon.setImageResource(resId);

        // Only an item whose index is 1 sets the check mark during binding. Any other value gets
        // the unchecked selector that onClearSelected also sets.
        if (item.getIndex() == 1) holder.ivPaymentSelector.setImageResource(R.drawable.wacoin_ticket_buy_check);
        else holder.ivPaymentSelector.setImageResource(R.drawable.wacoin_pay_bg_selector);


        // The holder keeps the bound item so its click can report it. The click listener is set
        // again on every bind because rows are recycled for other items.
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    /**
     * 类型过滤
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PaymentType;
    }

    /**
     * Returns the grid's full span count as this row's span count.
     */
    @Override
    @SuppressWarnings("ResourceType")
    public int getSpanCount(GridLayoutManager layoutManager) {
        return layoutManager.getSpanCount();
    }

    /**
     * Holds the row views bound by id, plus the listener, the callback and the current item. It is
     * also its own click listener.
     */
    static class WaCoinHomePriceVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.v_payment_line)
        View vPaymentLine;
        @BindView(R.id.iv_payment_selector)
        ImageView ivPaymentSelector;
        @BindView(R.id.iv_payment_icon)
        ImageView ivPaymentIcon;
        @BindView(R.id.tv_payment_name)
        TextView tvPaymentName;
        @BindView(R.id.tv_payment_desc)
        TextView tvPaymentDesc;

        private OnRecycleItemListener listener;
        private PaymentType item;
        private Callback callback;


        public WaCoinHomePriceVH(View itemView, OnRecycleItemListener listener, Callback callback) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.listener = listener;
            this.callback = callback;
        }

        public void setItem(PaymentType item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The callback runs before this row sets its check mark, so the mark set here is the
            // last change made to this row's selector during the click.
            if (callback != null) callback.onClearSelected();
            ivPaymentSelector.setImageResource(R.drawable.wacoin_ticket_buy_check);
            // The listener and callback are null-checked separately, so the check mark still
            // changes when neither is given.
            if (listener != null) listener.OnRecycleItemClick(v, item);
        }
    }


    /**
     * Called at the start of every row click, before the clicked row marks itself.
     */
    public interface Callback{

        void onClearSelected();
    }
}
