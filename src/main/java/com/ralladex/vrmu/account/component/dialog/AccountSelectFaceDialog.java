/*
 * Full-screen dialog with camera, album and cancel options: cancel dismisses it, and the other two
 * report a source code to the registered listener. The dialog stays open after a choice, so
 * closing it is up to the listener. With no listener set, camera and album taps do nothing.
 */
package com.ralladex.vrmu.account.component.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;

/**
 * 选择头像来源：1 拍照，2 相册
 */
public class AccountSelectFaceDialog extends DialogFragment implements View.OnClickListener {

    private OnSelectFaceItemClickListener onSelectFaceItemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog_full is applied in onCreate, before the dialog is built, so it takes effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_dialog_select_face, container, false);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_album).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (onSelectFaceItemClickListener != null) {
            // Any non-cancel view other than tv_camera maps to 2.
            onSelectFaceItemClickListener.onSelectFaceItemClick(v.getId() == R.id.tv_camera ? 1 : 2);
        }
    }

    public void setOnSelectFaceItemClickListener(OnSelectFaceItemClickListener listener) {
        this.onSelectFaceItemClickListener = listener;
    }

    public interface OnSelectFaceItemClickListener {
        void onSelectFaceItemClick(int type);
    }
}
