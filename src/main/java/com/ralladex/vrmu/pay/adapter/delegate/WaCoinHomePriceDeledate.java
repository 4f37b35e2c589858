/*
 * Renders each CoinCombo as a cell in a two-column price grid, showing the sale price, the
 * base-coin amount with large digits and a small suffix, and an optional award line. Margin sizes
 * are converted to pixels once in the constructor and reused on every bind, while text sizes are
 * converted on each bind. Each bind also sets the cell's side margins by column and stores the
 * item on the holder. It registers the holder as the click listener, so a tap passes the current
 * item to the optional listener. getSpanCount gives each cell a share of the grid's spans.
 */
package com.ralladex.vrmu.pay.adapter.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.pay.model.CoinCombo;

import java.util.List;

public class WaCoinHomePriceDeledate extends ItemViewDelegate<CoinCombo, WaCoinHomePriceDeledate.WaCoinHomePriceVH>{
    /**
     * Serves both as the parity divisor in onBindViewHolder and as the divisor in getSpanCount, so
     * changing it changes both.
     */
    private static final int SPAN_COUNT = 2;  //列表的列数，默认为2列
    private static final String WA_COIN_TEXT = "妙银";  //Wa 币的文字
    private static final String MONEY_GIVE_TEXT = "送";  //赠送的文字

    private static final String MONEY_SYMBOL_TEXT = "￥";
    private Context mContext;
    private OnRecycleItemListener listener;
    private int dp14;
    private int dp06;
    private int dp12;

    public WaCoinHomePriceDeledate(Context context, @Nullable OnRecycleItemListener itemListener) {
        this.mContext = context;
        this.listener = itemListener;
        // The int cast truncates each converted size to whole pixels.
        dp14 = ((int) DeviceUtil.dpToPx(context, 14));
        dp06 = ((int) DeviceUtil.dpToPx(context, 6));
        dp12 = ((int) DeviceUtil.dpToPx(context, 12));

    }

    @Override
    public WaCoinHomePriceVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.wacoin_home_item_price, parent, false);
        return new WaCoinHomePriceVH(convertView, listener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CoinCombo;
    }

    @Override
    public void onBindViewHolder(List<?> items, CoinCombo item, RecyclerView.Adapter adapter, final WaCoinHomePriceVH holder, int position) {

        holder.tvPrice.setText(item.getSalePriceFormat());

        // For a base coin of 60 this builds "60" plus the suffix: the two digits then get the 30dp
        // span and the rest get the 11dp span.
        String str = item.getBaseCoin() + WA_COIN_TEXT;

        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan((int) DeviceUtil.dpToPx(mContext, 30));
        // Both span bounds come from the digit count of the same getBaseCoin value, so they split
        // str exactly where the number ends.
        ssb.setSpan(span2, 0, String.valueOf(item.getBaseCoin()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span2 = new AbsoluteSizeSpan((int) DeviceUtil.dpToPx(mContext, 11));
        ssb.setSpan(span2, String.valueOf(item.getBaseCoin()).length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvWaCoin.setText(ssb);

        // Holders are recycled, so the else branch is needed to hide an award left by a previous
        // item. GONE also frees the space when the award is zero or negative.
        if (item.getAwardCoin() > 0) {
            holder.tvGiveWaCoin.setVisibility(View.VISIBLE);
            holder.tvGiveWaCoin.setText(MONEY_GIVE_TEXT + item.getAwardCoin());
        } else {
            holder.tvGiveWaCoin.setVisibility(View.GONE);
        }


        // 设置item边距,
        boolean isLeft = (position % SPAN_COUNT) == 0;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Even positions (0, 2, 4) get 14dp on the outer left and 6dp on the inner right. Odd
        // positions get the mirror image, so both columns keep matching outer edges.
        params.leftMargin = isLeft ? dp14 : dp06;
        params.rightMargin = isLeft ? dp06 : dp14;
        params.bottomMargin = dp12;

        // onClick reads the stored item later, so it is reset on every bind and a recycled holder
        // reports its current CoinCombo.
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }


    static class WaCoinHomePriceVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecycleItemListener listener;

        @BindView(R.id.tv_wacoin)
        TextView tvWaCoin;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_give_wacoin)
        TextView tvGiveWaCoin;

        public WaCoinHomePriceVH(View itemView, OnRecycleItemListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        /**
         * Stays null until the first bind. onClick passes on whatever is stored at that moment.
         */
        private CoinCombo item;

        public void setItem(CoinCombo item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The listener may be null, as the delegate's constructor accepts @Nullable, and then
            // taps do nothing.
            if (listener != null) {
                listener.OnRecycleItemClick(view, item);
            }
        }

    }

    @Override
    public int getSpanCount(GridLayoutManager gridLayoutManager) {
        // With a grid of 4 spans each cell takes 2, giving two cells per row. With 6 spans each
        // takes 3.
        return gridLayoutManager.getSpanCount() / SPAN_COUNT;
    }
}
