/*
 * Shows a text message with a single confirm button that only dismisses the dialog, and an outside
 * touch or back also cancels it. Views are bound in the constructor, so setContentText works
 * before or after show().
 */
package com.ralladex.vrmu.live.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import com.ralladex.vrmu.R;

public class OneButtonConfirmDialog extends Dialog {

    private Context mContext;
    private TextView tvContent;

    public OneButtonConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        //初始化view
        setContentView(R.layout.live_layout_room_one_dialog);
        findViewById(R.id.tv_confirm).setOnClickListener((view)->this.dismiss());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    /**
     * Each call replaces the previous message, so one dialog instance can be reused for different
     * texts.
     */
    public void setContentText(String text) {
        tvContent.setText(text);
    }

}
