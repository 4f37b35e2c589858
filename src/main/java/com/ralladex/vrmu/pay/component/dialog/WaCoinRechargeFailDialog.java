/*
 * Shows a cancelable recharge-failure dialog. Its close button dismisses it, and the caller sets
 * its message through setContent after construction.
 */
package com.ralladex.vrmu.pay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import com.ralladex.vrmu.R;

public class WaCoinRechargeFailDialog extends Dialog {
    private Context mContext;

    /**
     * Holds this dialog so the close button's click handler can dismiss it.
     */
    private WaCoinRechargeFailDialog self;

    public WaCoinRechargeFailDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        self = this;

        setContentView(R.layout.wacoin_home_layout_pay_fail);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        initView();
    }

    private void initView() {
        TextView tvPayFailClose = (TextView) findViewById(R.id.tv_pay_fail_close);

        // If the layout has no close button, no handler is set. The dialog can still be cancelled
        // with the back key or a touch outside.
        if (tvPayFailClose == null) return;
        tvPayFailClose.setOnClickListener(v -> self.dismiss());
    }

    /**
     * Looks up the message view on every call and sets it with no null check, so the layout must
     * contain it.
     */
    public void setContent(String content) {
        TextView tvRechargeDesc = (TextView) findViewById(R.id.tv_recharge_desc);
        tvRechargeDesc.setText(content);
    }
}
