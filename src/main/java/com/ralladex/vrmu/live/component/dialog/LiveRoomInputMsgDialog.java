/*
 * Collects a chat message in a full-width dialog and hands it, with the on/off state of the
 * SwitchOnAnimView, to one registered OnClickListener. Views are bound in the constructor, so the
 * listener and the show flag can be set before show(). show() applies the flag to the switch's
 * visibility, then asks for the soft keyboard on the text field after a short delay. The send
 * button and the back key share one path: read the text, call onSendClick, clear the field,
 * dismiss.
 */
package com.ralladex.vrmu.live.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.widget.SwitchOnAnimView;

import java.util.Timer;
import java.util.TimerTask;

public class LiveRoomInputMsgDialog extends Dialog {

    private Context mContext;
    private LiveRoomInputMsgDialog.OnClickListener mOnClickListener;
    private SwitchOnAnimView switchOnAnimView;
    private EditText etInputMessage;
    /**
     * Read only inside show(), so a change takes effect on the next show(); it stays false until
     * set, which hides the switch.
     */
    private boolean switchOnAnimViewIsShow;
    private InputMethodManager inputManager;
    private TextView tvLiveInputSend;


    public LiveRoomInputMsgDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        //初始化view
        setContentView(R.layout.live_layout_room_input_dialog);
        inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        switchOnAnimView = (SwitchOnAnimView) findViewById(R.id.switch_on_anim_view);
        etInputMessage = (EditText) findViewById(R.id.et_live_input_message);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initListener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display width in pixels is copied into the window's layout params below; on a screen
        // 1080 pixels wide the dialog becomes 1080 pixels wide.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();

        // Dialog spans the full screen width
        attributes.width = displayMetrics.widthPixels;
        this.getWindow().setAttributes(attributes);
    }



    public boolean isSwitchOnAnimViewIsShow() {
        return switchOnAnimViewIsShow;
    }

    public void setSwitchOnAnimViewIsShow(boolean switchOnAnimViewIsShow) {
        this.switchOnAnimViewIsShow = switchOnAnimViewIsShow;
    }

    private void initListener() {
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key sends the current text before closing
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mOnClickListener != null) {
                        String text = etInputMessage.getText().toString();
                        mOnClickListener.onSendClick(text, switchOnAnimView.isOpen());
                        // Clearing before dismiss means a reused dialog opens with an empty field;
                        // if nothing was typed, onSendClick still receives an empty string.
                        etInputMessage.setText("");
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_live_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    String text = etInputMessage.getText().toString();
                    mOnClickListener.onSendClick(text, switchOnAnimView.isOpen());
                    etInputMessage.setText("");
                    dismiss();
                }
            }
        });

    }

    private void sendText(String text) {

    }

    @Override
    public void show() {
        // Set before super.show() so the switch's visibility is already right when the window
        // appears.
        switchOnAnimView.setVisibility(switchOnAnimViewIsShow ? View.VISIBLE : View.GONE);
        super.show();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread 100 ms after show(), and the timer cancels itself
                // after this single run.
                inputManager.showSoftInput(etInputMessage, 0);
                timer.cancel();
            }
        }, 100);
    }

    public void setOnClickListener(LiveRoomInputMsgDialog.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSendClick(String text, boolean isOpen);
    }
}
