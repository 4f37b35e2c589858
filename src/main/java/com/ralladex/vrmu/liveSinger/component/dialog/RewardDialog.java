/*
 * Dialog with three reward buttons, each reported to the listener through its own callback, with
 * no amount passed along. Handlers are attached only when setOnClickListener gets a non-null
 * listener; before that, the buttons do nothing. Tapping outside the dialog or pressing back
 * cancels it.
 */
package com.ralladex.vrmu.liveSinger.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;

import com.ralladex.vrmu.R;

public class RewardDialog extends Dialog {
    private Context mContext;
    private OnClickListener mOnClickListener;

    public RewardDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(R.layout.live_singer_reward_dialog);
        //设置点击屏幕Dialog消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 设置监听方法
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
        // A null listener attaches nothing, leaving any handlers from an earlier call in place.
        if (null != mOnClickListener) {
            findViewById(R.id.iv_reward_btn10).setOnClickListener(v -> mOnClickListener.onClickReward10());
            findViewById(R.id.iv_reward_btn100).setOnClickListener(v -> mOnClickListener.onClickReward100());
            findViewById(R.id.iv_reward_btn1000).setOnClickListener(v -> mOnClickListener.onClickReward1000());
        }
    }

    /**
     * 点击事件监听相关
     */
    public interface OnClickListener {
        void onClickReward10();
        void onClickReward100();
        void onClickReward1000();
    }
}
