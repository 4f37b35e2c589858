/*
 * Untitled loading dialog showing a tip text. Outside taps cannot close it. Back closes it and,
 * when an activity has been registered, finishes that activity too.
 */
package com.ralladex.vrmu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ralladex.vrmu.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {
    private TextView mLoadingTip;
    /**
     * Set only by setFinishActivityWhenPressBack; while null, back just closes the dialog.
     */
    private Activity mActivity;

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_loading);

        mLoadingTip = (TextView) this.findViewById(R.id.tv_loading_tip);
    }

    public LoadingDialog setLoadingTip(String loadingTip) {
        mLoadingTip.setText(loadingTip);
        return this;
    }

    public String getLoadingTip() {
        return mLoadingTip.getText().toString();
    }

    public static LoadingDialog newInstance(Activity activity){
        // Uses a default loading tip text.
        return newInstance(activity, "加载中...");
    }

    public static LoadingDialog newInstance(Activity activity, String loadingTip) {
        return new LoadingDialog(activity).setLoadingTip(loadingTip);
    }

    public void setFinishActivityWhenPressBack(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onBackPressed() {
        if(mActivity != null) {
            // The dialog handles back first, and only then does the registered activity finish.
            super.onBackPressed();
            mActivity.finish();
        } else super.onBackPressed();

    }
}
