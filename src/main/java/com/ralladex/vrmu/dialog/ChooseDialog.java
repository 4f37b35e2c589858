/*
 * Two-button confirmation dialog, built either with chained setters or through its Builder. The
 * Builder collects text, title, confirm label, cancelability and a confirm listener, then applies
 * them to a fresh dialog on show. Both buttons dismiss by default, and a supplied confirm listener
 * runs before dismissal. Cancelability governs both outside taps and the back key.
 */
package com.ralladex.vrmu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.yy.commonlibrary.util.StringUtils;

public class ChooseDialog extends Dialog {

    /**
     * Read by onBackPressed to decide whether back closes the dialog.
     */
    private boolean isCancelable;

    private TextView mTitleTv;

    private TextView mContentTv;

    private TextView mConfirmTv;

    public ChooseDialog(Context context, boolean isCancelable) {
        super(context, R.style.CustomDialog);
        this.setContentView(R.layout.dialog_choose);

        mTitleTv = (TextView) this.findViewById(R.id.tv_title);
        mContentTv = (TextView) this.findViewById(R.id.tv_content);
        mConfirmTv = (TextView) this.findViewById(R.id.tv_confirm);

        // Default handler, so confirm closes the dialog even when no listener is set.
        mConfirmTv.setOnClickListener(v -> dismiss());

        this.isCancelable = isCancelable;
        this.setCanceledOnTouchOutside(this.isCancelable);
        this.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public ChooseDialog setTitle(String title) {
        // An empty title collapses the title view with GONE instead of leaving blank space.
        if (StringUtils.isNotEmpty(title)) {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        } else mTitleTv.setVisibility(View.GONE);
        return this;
    }

    public ChooseDialog setContent(String content) {
        mContentTv.setText(content);
        return this;
    }

    public ChooseDialog setConfirmTxt(String confirmText) {
        mConfirmTv.setText(confirmText);
        return this;
    }

    public ChooseDialog setOnConfirmClick(@Nullable View.OnClickListener l) {
        // A null listener keeps the dismiss-only default. Otherwise the default handler is
        // replaced by one that calls l and then dismisses.
        if (l != null)
            this.findViewById(R.id.tv_confirm)
                    .setOnClickListener(v -> { l.onClick(v); dismiss(); });
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed when the dialog was built non-cancelable.
        if (isCancelable) super.onBackPressed();
    }

    public static class Builder {
        private Context context;
        private String text;
        private String titleText;
        /**
         * Default confirm label, used unless setConfirmText overrides it.
         */
        private String confirmText = "确定";
        private boolean cancelable = true;
        @Nullable
        private View.OnClickListener l;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitleText(@NonNull String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setConfirmText(@NonNull String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setOnConfirmClick(@Nullable View.OnClickListener l) {
            this.l = l;
            return this;
        }

        public void show() {
            // Null content becomes an empty string before setContent. The dialog is built here
            // from the context given through setContext.
            this.text = this.text == null ? "" : this.text;
            new ChooseDialog(context, cancelable)
                    .setContent(text)
                    .setTitle(titleText)
                    .setConfirmTxt(confirmText)
                    .setOnConfirmClick(l).show();
        }
    }
}
