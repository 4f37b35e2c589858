/*
 * Offers a choice to cancel or to buy VIP. Buying starts WaCoinBuyVipActivity, finishes the host
 * activity and dismisses the dialog; cancel only dismisses it.
 */
package com.ralladex.vrmu.common.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.pay.component.act.WaCoinBuyVipActivity;

/**
 * 播放失败dialog
 *
 */

public class PlayFailDialog extends Dialog {
    private Context mContext;
    private final Activity activity;

    public PlayFailDialog(@NonNull Context mContext, @StyleRes int themeResId, String msg) {
        super(mContext, themeResId);
        this.mContext = mContext;
        // The context must be an Activity; any other context fails this cast when the dialog is
        // built.
        activity = (Activity) mContext;
        setContentView(R.layout.video_play_fail);
        // Binds the @OnClick handler to the dialog's own views, so both buttons route to
        // onViewClicked.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_buy_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_buy_vip:
                // The new screen is started before the host is finished, so it launches from a
                // still-valid activity.
                Intent intent=new Intent(mContext, WaCoinBuyVipActivity.class);
                mContext.startActivity(intent);
                activity.finish();
                dismiss();
                break;
        }
    }
}
