/*
 * A small tip dialog sized to a share of the screen. Its single button closes the dialog and then
 * tells an optional listener. onCreate sets the content view before looking up the button, since
 * findViewById needs it. The listener is read only at click time.
 */
package com.ralladex.vrmu.account.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralladex.vrmu.R;

public class AccountTipDialog extends Dialog implements View.OnClickListener {
    private Button btn_tipClick;
    private Handler handler;

    public AccountTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_dialog_tip);

        Window window = getWindow();
        //screen
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);

        WindowManager.LayoutParams attributes = window.getAttributes();

        int heightPixels = metrics.heightPixels;
        // On a 1080 by 1920 display this gives a height of 960 pixels and, below, a width of 864
        // pixels; the int cast drops any fraction.
        attributes.height= (int) (heightPixels*0.5);

        int widthPixels = metrics.widthPixels;
        attributes.width= (int) (widthPixels*0.8);
        //window
        window.setAttributes(attributes);
        setCancelable(true);
        btn_tipClick = (Button) findViewById(R.id.btn_tipClick);
        btn_tipClick.setOnClickListener(this);
    }


    @Nullable
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tipClick:
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing.
                dismiss();
                if (onTipClickListener != null) {
                    onTipClickListener.onTipFinish();
                }
                break;
        }
    }

    public void setOnclickListener(onTipClickListener listener){
        this.onTipClickListener=listener;
 }

    private onTipClickListener onTipClickListener;
    public interface onTipClickListener{
        void onTipFinish();
    }

}
