/*
 * Builds a bottom sheet for paying for a VIP combo. It shows the combo's name and price, lists
 * payment types in a vertical RecyclerView, and reports the confirm tap with the current combo.
 * Views are inflated into the base window's content container and bound in the constructor, so
 * setPaymentTypeList and updateAdapter only work after construction. The payment-type delegate
 * gets both the outside listener and a callback that resets the selector image of the shown rows.
 */
package com.ralladex.vrmu.pay.component.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.LoadDelegationAdapter;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.live.widget.base.BaseBottomWindowView;
import com.ralladex.vrmu.pay.adapter.delegate.CoinRechargePaymentTypeDeledate;
import com.ralladex.vrmu.pay.model.PaymentType;
import com.ralladex.vrmu.pay.model.VipCombo;

import java.util.ArrayList;
import java.util.List;

public class WaCoinBuyVipPayWindow extends BaseBottomWindowView {
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.rv_payment_type)
    RecyclerView rvPaymentType;
    @BindView(R.id.tv_sure_pay)
    TextView tvSurePay;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.fl_close)
    FrameLayout flClose;


    private Context mContext;
    private List<PaymentType> paymentTypeList = new ArrayList<>();
    private LoadDelegationAdapter mAdapter;
    private OnRecycleItemListener listener;
    private LinearLayoutManager linearLayoutManager;
    private CoinRechargePaymentTypeDeledate.Callback paymentTypeDeledateCallback;
    private VipCombo vipCombo;

    public WaCoinBuyVipPayWindow(Context context, OnRecycleItemListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;

        setCancelable(true);
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // 添加view
        View decorView = inflater.inflate(R.layout.wacoin_layout_buy_vip_pay, contentContainer);

        ButterKnife.bind(this,decorView);

        // Reset the selector image of every visible payment type item
        paymentTypeDeledateCallback = () -> {
            // Returns early while no layout manager is set. It looks up adapter positions 0 to
            // childCount-1 and skips any position with no laid-out view or any row without the
            // selector image. For example, with three rows shown, positions 0, 1 and 2 get the
            // default selector drawable back.
            if (linearLayoutManager == null) return;
            int itemCount = linearLayoutManager.getChildCount();
            for (int i = 0; i < itemCount; i++){
                View itemView = linearLayoutManager.findViewByPosition(i);
                if (itemView == null) continue;
                ImageView payment_selector = (ImageView) itemView.findViewById(R.id.iv_payment_selector);

                if (payment_selector == null) continue;
                payment_selector.setImageResource(R.drawable.wacoin_pay_bg_selector);
            }
        };

        // The delegate needs the callback, so the callback is built first. The layout manager is
        // kept in a field so the callback can reach the rows.
        mAdapter = new LoadDelegationAdapter(new CoinRechargePaymentTypeDeledate(mContext, listener,paymentTypeDeledateCallback));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvPaymentType.setLayoutManager(linearLayoutManager);
        rvPaymentType.setAdapter(mAdapter);

        // Passes vipCombo as the item. It stays null until updateAdapter gets a non-null combo, so
        // the listener has to handle a null item.
        tvSurePay.setOnClickListener(v -> {
            if (listener == null) return;

            listener.OnRecycleItemClick(v, vipCombo);
        });

        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Keeps the caller's list itself rather than a copy, then hands it to the adapter.
     */
    public void setPaymentTypeList(List<PaymentType> paymentTypeList){
        this.paymentTypeList = paymentTypeList;

        mAdapter.updateItems(this.paymentTypeList);
    }

    public void updateAdapter(VipCombo vipCombo){

        // A null combo leaves the previous name, price and confirm item unchanged.
        if (vipCombo == null) return;

        this.vipCombo = vipCombo;

        String string = mContext.getString(R.string.vip_combo_buy_name);
        tvBuyName.setText(String.format(string, vipCombo.getName()));

        // Removes the currency sign from the formatted sale price, so "￥30" is shown as "30".
        tvBuyPrice.setText(vipCombo.getSalePriceFormat().replace("￥",""));

    }
}
