/*
 * Shows VIP purchase records as rows that expand and collapse when tapped. Binding fills in the
 * level icon and name from the VIP type, the price, the dates formatted to the minute, the payment
 * name and the BusineNo value. The item's selector flag then sets the bottom padding, the
 * visibility of the detail section and the arrow icon. A tap flips that flag on the item and
 * refreshes the whole adapter, so the expanded state is kept in the data and survives row
 * recycling.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.enums.VipTypeEnum;
import com.ralladex.vrmu.common.event.SingleEndAnimationListener;
import com.ralladex.vrmu.common.util.DateUtils;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.pay.entities.CoinBuyHistoryEntity;

import java.util.List;

public class WeCoinBuyHistoryDeledate extends ItemViewDelegate<CoinBuyHistoryEntity.VipPurchase, WeCoinBuyHistoryDeledate.ViewHolder>{

    public Context context;

    /**
     * Both paddings are static, so every delegate instance shares them. Each constructor
     * overwrites them using its own context's density.
     */
    private static int foldPadding;
    private static int expandPadding;

    public WeCoinBuyHistoryDeledate(Context context) {
        this.context = context;

        // 10dp and 20dp are converted to pixels for the given context and truncated to ints.
        foldPadding = (int) DeviceUtil.dpToPx(context, 10);
        expandPadding  = (int) DeviceUtil.dpToPx(context, 20);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.account_item_vip_buy_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, CoinBuyHistoryEntity.VipPurchase item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        holder.ivLevel.setImageResource(getLevelResource(item.getVipType()));
        holder.tvLevel.setText(getLevelName(item.getVipType()));
        holder.tvPrice.setText(context.getString(R.string.vip_price, item.getVipCost()));

        // Dates are formatted to minutes, and the begin time fills both this line and the buy-time
        // line below.
        holder.tvCreate.setText(context.getString(R.string.vip_message_create_time
                , DateUtils.longToString(item.getVipBeginTime(), "yyyy-MM-dd HH:mm")));
        holder.tvMaturity.setText(context.getString(R.string.vip_message_maturity_time
                , DateUtils.longToString(item.getVipEndTime(), "yyyy-MM-dd HH:mm")));
        holder.tvBuy.setText(context.getString(R.string.vip_message_buy_time
                , DateUtils.longToString(item.getVipBeginTime(), "yyyy-MM-dd HH:mm")));
        holder.tvPayment.setText(context.getString(R.string.vip_message_payment_method, item.getPayName()));
        holder.tvNum.setText(context.getString(R.string.vip_message_num, item.getBusineNo()));

        // An expanded row gets the 20dp bottom padding and a collapsed row gets 10dp.
        holder.layoutParent.setPadding(0, 0, 0, item.isSelector() ? expandPadding : foldPadding );
        holder.layoutDown.setVisibility(item.isSelector() ? View.VISIBLE : View.GONE);
        holder.ivFold.setImageResource(item.isSelector() ? R.drawable.musi_play_icon_up : R.drawable.music_play_icon_down);

        holder.setItem(item);

        holder.itemView.setOnClickListener(v -> {

            // Taps that ViewUtils.isDoubleClick reports return here and leave the flag unchanged.
            if (ViewUtils.isDoubleClick(v)) return;

            // position is the value captured at bind time, so it is correct only until the list
            // changes.
            L.e("click position:" + position);

            boolean isSelector = item.isSelector();
            item.setSelector(!isSelector);
            // notifyDataSetChanged rebinds every row, and that rebind applies the new flag to this
            // row's padding, detail visibility and arrow.
            adapter.notifyDataSetChanged();

        });
    }


    /**
     * 类型过滤
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CoinBuyHistoryEntity.VipPurchase;
    }

    /**
     * Parses the type string as an integer and compares it with MONTH, SEASON and HALF_YEAR in
     * that order. Any other number gets the black icon. A non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    private int getLevelResource(String vipType) {

        if (VipTypeEnum.MONTH.getValue() == Integer.parseInt(vipType)){
            return R.drawable.live_vip_copper;
        }else if (VipTypeEnum.SEASON.getValue() == Integer.parseInt(vipType)){
            return R.drawable.live_vip_silvery;
        }else if(VipTypeEnum.HALF_YEAR.getValue() == Integer.parseInt(vipType)){
           return R.drawable.live_vip_gold;
        }

        return R.drawable.live_vip_black;
    }

    /**
     * Uses the same parse and comparison order as getLevelResource, returning the level name
     * string instead of the icon.
     */
    private String getLevelName(String vipType){
        if (VipTypeEnum.MONTH.getValue() == Integer.parseInt(vipType)){
            return context.getString(R.string.vip_level_coppery);
        }else if (VipTypeEnum.SEASON.getValue() == Integer.parseInt(vipType)){
            return context.getString(R.string.vip_level_silvery);
        }else if(VipTypeEnum.HALF_YEAR.getValue() == Integer.parseInt(vipType)){
            return context.getString(R.string.vip_level_gold);
        }

        return context.getString(R.string.vip_level_black);
    }

    /** 创建 fold 旋转动画 */
    private Animation getAnimation(boolean isFold, SingleEndAnimationListener endAnimationListener){
        RotateAnimation rotateAnimation = new RotateAnimation(
                isFold ? 0 : 180
                ,isFold ? 180 : 0
                , RotateAnimation.RELATIVE_TO_SELF, 0.5f
                , RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(endAnimationListener);
        return rotateAnimation;
    }

    /**
     * Holds the row views bound by id and the item from the latest bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        private CoinBuyHistoryEntity.VipPurchase item;

        @BindView(R.id.layout_parent)
        LinearLayout layoutParent;
        @BindView(R.id.layout_down)
        LinearLayout layoutDown;
        @BindView(R.id.iv_type)
        ImageView ivLevel;
        @BindView(R.id.tv_type)
        TextView tvLevel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_fold)
        ImageView ivFold;
        @BindView(R.id.tv_create)
        TextView tvCreate;
        @BindView(R.id.tv_maturity)
        TextView tvMaturity;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_payment)
        TextView tvPayment;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItem(CoinBuyHistoryEntity.VipPurchase item) {
            this.item = item;
        }
    }
}
