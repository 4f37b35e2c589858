/*
 * Single-action confirmation dialog, assembled directly or through its Builder, which stores
 * content, title, confirm label, cancelability and a listener and applies them on show. The
 * confirm button dismisses by default. A supplied listener replaces that handler outright, so the
 * dialog stays open unless the listener closes it. Cancelability covers outside taps and the back
 * key.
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

public class ConfirmDialog extends Dialog {
    private boolean isCancelable;

    private TextView mTitleTv;

    private TextView mContentTv;

    private TextView mConfirmTv;

    public ConfirmDialog(Context context, boolean isCancelable) {
        super(context, R.style.CustomDialog);
        this.setContentView(R.layout.dialog_confirm);

        mTitleTv = (TextView) this.findViewById(R.id.tv_title);
        mContentTv = (TextView) this.findViewById(R.id.tv_content);
        mConfirmTv = (TextView) this.findViewById(R.id.tv_confirm);

        // Default handler, in effect only while no listener has been set through
        // setOnConfirmClick.
        mConfirmTv.setOnClickListener(v -> dismiss());

        this.isCancelable = isCancelable;
        this.setCanceledOnTouchOutside(this.isCancelable);
    }

    public ConfirmDialog setTitle(String title) {
        // An empty title hides the title view entirely.
        if (StringUtils.isNotEmpty(title)) {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(title);
        } else mTitleTv.setVisibility(View.GONE);
        return this;
    }

    public ConfirmDialog setContent(String content) {
        mContentTv.setText(content);
        return this;
    }

    public ConfirmDialog setConfirmTxt(String confirmText) {
        // Empty text is ignored, so the layout's own label stays. The Builder's confirmText has no
        // default and depends on this.
        if (StringUtils.isNotEmpty(confirmText))
            mConfirmTv.setText(confirmText);
        return this;
    }

    public ConfirmDialog setOnConfirmClick(@Nullable View.OnClickListener l) {
        if (l != null)
            this.findViewById(R.id.tv_confirm).setOnClickListener(l);
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back does nothing when the dialog was built non-cancelable.
        if (isCancelable) super.onBackPressed();
    }

    public static class Builder {
        private Context context;
        private String text;
        private String titleText;
        private String confirmText;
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
            // Null content is swapped for an empty string before setContent.
            this.text = this.text == null ? "" : this.text;
            new ConfirmDialog(context, cancelable)
                    .setContent(text)
                    .setTitle(titleText)
                    .setConfirmTxt(confirmText)
                    .setOnConfirmClick(l).show();
        }
    }
}
