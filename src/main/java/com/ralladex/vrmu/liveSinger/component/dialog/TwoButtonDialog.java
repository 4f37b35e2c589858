/*
 * Confirmation dialog with a settable message, a cancel button that only dismisses, and a confirm
 * button that calls the listener's onClickRight. The constructor sets the layout before calling
 * initView, so the views exist when findViewById runs. The confirm handler is attached only once
 * setOnClickListener receives a non-null listener.
 */
package com.ralladex.vrmu.liveSinger.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;

public class TwoButtonDialog extends Dialog {
  private Context mContext;
  private OnClickListener mOnClickListener;
  private TextView tvContent; // 内容

  /**
   * 设置监听方法
   */
  public void setOnClickListener(OnClickListener listener) {
    this.mOnClickListener = listener;
    if (null != mOnClickListener) {
      findViewById(R.id.tv_confirm).setOnClickListener(this::clickRight);
    }
  }

  private void clickRight(View view) {
    // Checked again at click time, even though the handler is attached only for a non-null
    // listener.
    if (null != mOnClickListener) {
      mOnClickListener.onClickRight();
    }
  }

  private void initView() {
    tvContent = findViewById(R.id.tv_content);
    findViewById(R.id.tv_cancel).setOnClickListener(this::clickLeft);
  }

  /**
   * 设置内容
   * @param contentText 内容
   */
  public void setContentText(String contentText) {
    // tvContent is assigned by initView during construction, so this can be called any time after
    // the dialog is created.
    tvContent.setText(contentText);
  }

  /**
   * 左按钮
   */
  private void clickLeft(View view) {
    dismiss();
  }


  public TwoButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
    super(context, themeResId);
    this.mContext = context;
    setContentView(R.layout.live_singer_two_dialog);
    setCanceledOnTouchOutside(true);
    setCancelable(true);
    initView();
  }

  /**
   * 点击事件监听相关
   */
  public interface OnClickListener{
    void onClickRight();
  }
}
