/*
 * Non-cancelable update prompt that shows the version and description from an IUpdateBean and
 * reports update clicks and dismissals to a listener. A forced update hides the close button.
 * Pressing update replaces the buttons with a progress bar at 0% and notifies the listener.
 * setProgress then advances the bar, and showFailed brings the button back as a retry. During the
 * first 15 percent the bar grows in height from zero toward a fixed dimension, and its saved
 * original height is restored once progress passes 15.
 */
package com.ralladex.vrmu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.update.IUpdateBean;
import com.ralladex.vrmu.common.util.ResourceUtils;

public class UpdateDialog extends Dialog {
    private static final String TAG = UpdateDialog.class.getCanonicalName();
    private IUpdateBean mUpdateBean;

    private TextView mTvVersion;
    private TextView mTvDes;

    private Button mBtnUpdate;
    private ImageButton mIbClose;

    private ProgressBar mProgressBar;
    private TextView mTvProgress;

    private OnViewStateChangeListener mListener;

    /**
     * Bar layout height saved before the first shrink; -1 means nothing is held.
     */
    private int mTempHeight = -1; //保存最初的进度条高度

    public interface OnViewStateChangeListener {
        void onDialogDismiss();
        void onUpdateClick();
    }

    public UpdateDialog(@NonNull Context context,
                        @NonNull IUpdateBean updateBean,
                        @NonNull OnViewStateChangeListener listener) {
        super(context, R.style.DialogTransparentNoTitle);
        mUpdateBean = updateBean;
        mListener = listener;
        // Back and outside taps cannot close the dialog; it ends through dismiss, for example via
        // handleOnDismiss.
        setCancelable(false);

        initView();
        initData();
    }

    private void initView() {
        super.setContentView(R.layout.dialog_update);
        mTvVersion = findViewById(R.id.tv_version);
        mBtnUpdate = findViewById(R.id.btn_update);
        mTvDes = findViewById(R.id.tv_des);
        mIbClose = findViewById(R.id.ib_close);
        mProgressBar = findViewById(R.id.pb_update);
        mTvProgress = findViewById(R.id.tv_progress);
    }

    private void initData() {
        // A missing bean dismisses at once and notifies the listener.
        if(mUpdateBean == null) {
            handleOnDismiss();
            return;
        }

        // Both branches show the update button; only the close button and its handler depend on
        // forced mode.
        if(mUpdateBean.isForceUpdate()) {
            //强制更新
            mIbClose.setVisibility(View.GONE);
            mBtnUpdate.setVisibility(View.VISIBLE);
            mBtnUpdate.setOnClickListener(v -> handleOnUpdateClick());
        } else {
            //非强制更新
            mIbClose.setVisibility(View.VISIBLE);
            mBtnUpdate.setVisibility(View.VISIBLE);
            mBtnUpdate.setOnClickListener(v -> handleOnUpdateClick());
            mIbClose.setOnClickListener(v -> handleOnDismiss());
        }

        mTvVersion.setText(ResourceUtils.getStringWithArgs(R.string.find_new_version, mUpdateBean.getVersionName()));
        mTvDes.setText(mUpdateBean.getDescription());

        mTvProgress.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);

    }

    private void handleOnUpdateClick() {
        //隐藏按钮
        if(mListener == null) {
            // Without a listener the click only closes the dialog.
            handleOnDismiss();
            return;
        }
        // Resets to 0% and hides both buttons so nothing can be pressed again while progress
        // shows.
        mTvProgress.setText("0%");
        mProgressBar.setProgress(0);
        mTvProgress.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mBtnUpdate.setVisibility(View.GONE);
        mIbClose.setVisibility(View.GONE);
        mListener.onUpdateClick();
    }


    public void handleOnDismiss() {
        this.dismiss();
        // The listener is told after the dialog is dismissed.
        if(mListener!=null) mListener.onDialogDismiss();
    }

    public void showFailed() {
        // Reuses the update button as retry; its click handler still runs handleOnUpdateClick,
        // which resets progress to 0%.
        mBtnUpdate.setText("点击重试");
        mBtnUpdate.setVisibility(View.VISIBLE);
        mTvProgress.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        if(!mUpdateBean.isForceUpdate()) {
            mIbClose.setVisibility(View.VISIBLE);
        }
    }

    public void setProgress(int progress) {
        // Values outside 0–100 throw rather than being clamped.
        if(progress < 0 || progress > 100) throw new RuntimeException("progress can't be less than 0 or higher than 100");
        if(progress <= 15) {
            //设置dimen.xml的高度
            float scale = (float) (progress / 15.0);
            scale = scale > 1 ? 1 : scale;
            // Saved only while nothing is held, so later shrinking calls do not overwrite it with
            // a reduced height.
            if(mTempHeight < 0) mTempHeight = mProgressBar.getLayoutParams().height;//保存最初的进度条高度
            setProgressHeight((int) (ResourceUtils.getDimen(R.dimen.dp_40) * scale));
        } else if(mTempHeight != -1) {
            setProgressHeight(mTempHeight);
            mTempHeight = -1; //恢复最初的进度条高度
        }
        mProgressBar.setProgress(progress);
        mTvProgress.setText(progress+"%");
    }

    public int getProgress() {
        return mProgressBar.getProgress();
    }

    private void setProgressHeight(int height) {
        // Negative heights are never written to the layout params.
        if(height < 0) return;
        // The cast requires the bar's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mProgressBar.getLayoutParams();
        params.height = height;
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        mProgressBar.setLayoutParams(params);
    }
}
