/*
 * Full-screen dialog offering woman, man and cancel: cancel dismisses it, and the other two report
 * a code to the listener passed to the setter. Picking a sex leaves the dialog open for the
 * listener to close, and the two choices are ignored while no listener is set.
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
 * 选择性别：0 女，1 男
 */
public class AccountSelectSexDialog extends DialogFragment implements View.OnClickListener {

    private OnSelectSexItemClickListener onSelectSexItemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The three ids must exist in account_dialog_select_sex, because findViewById returns null
        // otherwise and the setOnClickListener call would throw.
        View view = inflater.inflate(R.layout.account_dialog_select_sex, container, false);
        view.findViewById(R.id.tv_woman).setOnClickListener(this);
        view.findViewById(R.id.tv_man).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (onSelectSexItemClickListener != null) {
            // Only tv_man gives 1; tv_woman, like any other non-cancel view, gives 0.
            onSelectSexItemClickListener.onSelectSexItemClick(v.getId() == R.id.tv_man ? 1 : 0);
        }
    }

    public void setOnSelectSexItemClickListener(OnSelectSexItemClickListener listener) {
        this.onSelectSexItemClickListener = listener;
    }

    public interface OnSelectSexItemClickListener {
        void onSelectSexItemClick(int type);
    }
}
