/*
 * Shows a non-cancelable notice whose confirm button dismisses it and returns to HomeActivity. The
 * constructor sets the layout, wires the confirm click, disables outside taps and cancel, and
 * installs keylistener to consume back. It then fills default texts, which setContentText and
 * setConfirmText can replace afterwards.
 */
package com.ralladex.vrmu.common.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.home.component.activity.HomeActivity;

public class ImAppDialog extends Dialog {
    private TextView tvContent, tvConfirm;
    private Context mContext;

    public ImAppDialog(@NonNull Context mContext, @StyleRes int themeResId) {
        super(mContext,themeResId);
        this.mContext = mContext;
        setContentView(R.layout.live_layout_room_one_dialog);
        // The lambda uses the constructor's context, so the home screen is started from whatever
        // context the dialog was built with.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            goHome(mContext);
        });
        setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setOnKeyListener(keylistener);
        initView();
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvContent.setText("您的账号已在另外一台设备登录\n请重新登录！");
        tvConfirm.setText("重新登录");
    }

    public void setContentText(String message) {
        tvContent.setText(message);
    }
    public void setConfirmText(String message){
        tvConfirm.setText(message);
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes the first back event so the dialog can only be left through the confirm
            // button.
            if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            {
                return true;
            }
            else
                return false;
        }
    };

    /**
     * 返回首页,并清除要之前的所有activity
     * @param context
     */
    private static void goHome(Context context){
        Intent intent=new Intent(context,HomeActivity.class);
        // CLEAR_TOP finishes the activities above an existing HomeActivity in the task, and
        // SINGLE_TOP hands the intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
