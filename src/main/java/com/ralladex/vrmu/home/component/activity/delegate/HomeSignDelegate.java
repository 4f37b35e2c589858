/*
 * Shows a daily sign-in dialog at most once per day for a logged-in user, using a delayed check
 * after the host activity is created. onCreate schedules a runnable 800 ms later, and onPause
 * cancels it if it has not yet run. The check compares today's day of the month with the value
 * kept by LocalDataHelper. The dialog method stores today's value before showing, so the stored
 * day marks the user as handled.
 */
package com.ralladex.vrmu.home.component.activity.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.delegate.ActivityDelegate;
import com.ralladex.vrmu.common.util.LocalDataHelper;

import java.util.Calendar;

public class HomeSignDelegate implements ActivityDelegate {

    private Handler mHandler = new Handler();
    private Context context;
    private Dialog signDialog;

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The runnable runs only after this method returns, so context is assigned before
        // checkIsShow reads it.
        mHandler.postDelayed(run, 800);
        this.context = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Cancels a still-pending check when the activity leaves the foreground. onResume does not
        // post it again, so a cancelled check does not run.
        if (run != null) {
            mHandler.removeCallbacks(run);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    private Runnable run = new Runnable() {
        @Override
        public void run() {
            checkIsShow();
        }
    };

    /**
     * Returns early for guests. For a logged-in user it compares Calendar.DATE, the day of the
     * month from 1 to 31, with the stored value. For example, a stored 14 on the 14th means the
     * user is already handled today.
     */
    private void checkIsShow() {
        if (!LoginStatus.getInstance(context).isLogin()) {
            return;
        }
        // 1.判断该用户签过到没
        // 2.判断最后一次签到(用天数比较)
        final Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DATE);
        int signData = LocalDataHelper.getSignData(context);
        if (signData == day) {
            // 已经签过到 不显示
            return;
        }
    }

    private void showSignDailog(int day) {
        // Saves the day before the dialog is built, so the dialog is not offered again for the
        // same day value even if it is dismissed at once.
        LocalDataHelper.saveSignData(context, day);
        signDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.home_sign_dialog, null);
        signDialog.setContentView(view);

        Window dialogWindow = signDialog.getWindow();
        // A default ColorDrawable is transparent, so only the inflated layout is visible and the
        // window's own background is not drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation); // 添加动画
        signDialog.setCanceledOnTouchOutside(true); // 外部点击取消

        signDialog.show();// 显示对话框
    }
}
