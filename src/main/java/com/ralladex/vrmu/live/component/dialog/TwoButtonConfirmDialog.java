/*
 * Shows a message with cancel and confirm buttons; cancel always just dismisses, and confirm is
 * handed to the caller. The confirm button gets no click handler from this class until a non-null
 * listener is set, and the dialog does not dismiss itself on confirm, so onClickRight has to close
 * it if needed.
 */
package com.ralladex.vrmu.live.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.TextView;

import com.ralladex.vrmu.R;

public class TwoButtonConfirmDialog extends Dialog {

    private Context mContext;
    private TextView tvContent;
    private TwoButtonConfirmDialog.OnClickListener mOnClickListener;

    public TwoButtonConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        //初始化view
        setContentView(R.layout.live_layout_room_two_dialog);
        findViewById(R.id.tv_cancel).setOnClickListener((view)->this.dismiss());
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
        // The lambda reads the field when clicked, and passing null removes the confirm handler
        // again.
        if (this.mOnClickListener != null) {
            findViewById(R.id.tv_confirm).setOnClickListener((view)-> this.mOnClickListener.onClickRight());
        } else {
            findViewById(R.id.tv_confirm).setOnClickListener(null);
        }
    }

    public interface OnClickListener {
        void onClickRight();
    }

}
