/*
 * Shows a message with left and right buttons, using the same layout as TwoButtonConfirmDialog,
 * and routes both to one listener supplied by the caller. Neither button gets a handler from this
 * class until setOnClickListener receives a non-null listener, so until then only back or an
 * outside touch closes the dialog. The left button calls onClickLeft and then dismisses; the right
 * button calls onClickRight and leaves closing to the caller.
 */
package com.ralladex.vrmu.live.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import com.ralladex.vrmu.R;

public class TwoButtonDialog extends Dialog {

    private Context mContext;
    private TextView tvContent;
    private OnClickListener mOnClickListener;

    public TwoButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        //初始化view
        setContentView(R.layout.live_layout_room_two_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }

    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
        if (this.mOnClickListener != null) {
            findViewById(R.id.tv_confirm).setOnClickListener((view)-> this.mOnClickListener.onClickRight());
            findViewById(R.id.tv_cancel).setOnClickListener((view)-> {
                this.mOnClickListener.onClickLeft();
                this.dismiss();
            });
        } else {
            findViewById(R.id.tv_confirm).setOnClickListener(null);
            findViewById(R.id.tv_cancel).setOnClickListener(null);
        }
    }

    public interface OnClickListener {
        void onClickRight();

        void onClickLeft();
    }

}
