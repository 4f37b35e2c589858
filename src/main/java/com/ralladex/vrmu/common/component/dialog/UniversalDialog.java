/*
 * A confirm dialog fragment: onCreateView inflates the layout and hides the cancel button when the
 * single-button argument is set. Both buttons go through onAction, with ACTION_CONFIRM or
 * ACTION_CANCEL. Builder is the way to set that argument, and the listener is set separately and,
 * once set, takes over dismissing.
 */
package com.ralladex.vrmu.common.component.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralladex.vrmu.R;

/**
 * A confirm dialog: a message with a confirm button (action 1) and, unless single-button, a cancel
 * button (action 2). The listener decides what each action does, including dismissing.
 */
public class UniversalDialog extends DialogFragment {

    public static final int ACTION_CONFIRM = 1;
    public static final int ACTION_CANCEL = 2;

    private static final String KEY_SINGLE_BUTTON = "single_button";

    /**
     * Not stored in the arguments, so a dialog recreated by the system has no listener and its
     * buttons only dismiss.
     */
    private OnDialogActionClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the window gets its content, so this runs
        // first; getDialog() is null when the fragment is shown without a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.common_dialog_universal, container, false);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // With no arguments, as when created without the Builder, both buttons show.
        boolean single = getArguments() != null && getArguments().getBoolean(KEY_SINGLE_BUTTON);
        tvCancel.setVisibility(single ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> onAction(ACTION_CANCEL));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onAction(ACTION_CONFIRM));
        return view;
    }

    /**
     * With a listener, the dialog stays open unless the listener dismisses it; without one, either
     * button just closes it.
     */
    private void onAction(int action) {
        if (listener != null) {
            listener.onDialogActionClick(action);
        } else {
            dismiss();
        }
    }

    public void setOnDialogActionClickListener(OnDialogActionClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogActionClickListener {
        void onDialogActionClick(int action);
    }

    public static class Builder {

        private boolean singleButton;

        public Builder isSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        /**
         * The flag goes into the arguments so it survives the fragment being recreated.
         */
        public UniversalDialog build() {
            UniversalDialog dialog = new UniversalDialog();
            Bundle args = new Bundle();
            args.putBoolean(KEY_SINGLE_BUTTON, singleButton);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
