/*
 * Shows a cancelable recharge-success dialog with a two-colour message and a button that opens the
 * VIP purchase activity. The message text comes in through the constructor and is styled once in
 * initView. Nothing changes it afterwards.
 */
package com.ralladex.vrmu.pay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.pay.component.act.WaCoinBuyVipActivity;

/** 微币页面-充值成功弹窗 */
public class WaCoinRechargeSuccessDialog extends Dialog {
    private Context mContext;

    public WaCoinRechargeSuccessDialog(@NonNull Context context, @StyleRes int themeResId,String content) {
        super(context, themeResId);
        this.mContext = context;
        // Field initializers run before this body, so the empty default for content is replaced
        // here by the caller's text.
        this.content = content;

        setContentView(R.layout.wacoin_home_layout_pay_success);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initView();
    }

    private String content = "";

    private void initView() {
        TextView tvRechargeDesc = (TextView) findViewById(R.id.tv_recharge_desc);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // The first two characters get the first colour and the rest get the second, so content
        // needs at least two characters or setSpan throws. For a six-character text, positions 0–1
        // and 2–5 are coloured separately.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_333333)),0,2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_6F2EB1)),2,content.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRechargeDesc.setText(style);

        TextView tvBuyVip = (TextView)findViewById(R.id.tv_buy_vip);
        if (tvBuyVip == null) return;
        // Starts the purchase activity from the dialog's context, then dismisses the dialog.
        tvBuyVip.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WaCoinBuyVipActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });
    }

}
