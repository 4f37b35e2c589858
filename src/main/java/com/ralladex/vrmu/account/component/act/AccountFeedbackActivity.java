/*
 * Feedback form that checks the entered text locally and then sends it to AccountPresenter, which
 * reports the outcome through onFeedback because the activity implements FeedbackView. The
 * presenter is created in onProcessLogic, and the commit handler skips the send while it is still
 * null. Content view creation goes through SmartScrollUtil to set up scrolling behaviour.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;

public class AccountFeedbackActivity extends BaseActivity implements AccountView.FeedbackView {

  @BindView(R.id.et_msg)
  EditText etFeedback;
  @BindView(R.id.tool_bar)
  Toolbar toolbar;

  private AccountPresenter mPresenter;

  /**
   * Builds an explicit intent for callers that start this screen themselves, for example to add
   * flags.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, AccountFeedbackActivity.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.account_activity_feedback;
  }

  @Override
  protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
  }

  @Override
  protected void onInitial(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setTranslucentStatus(this);
    StatusBarUtil.addStatusBarHeightPaddingTop(toolbar);
    // Sets a white immersive status bar after the toolbar has been padded for the translucent one.
    StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
  }

  @Override
  protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
    mPresenter = new AccountPresenter(this);
  }

  @Override
  protected View interceptContentView(int id) {
    // The third argument is passed as null.
    return SmartScrollUtil.interceptScrollBehavior(this, id, null);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick({R.id.btn_back, R.id.btn_commit}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        finish();
        break;
      case R.id.btn_commit:
        // The text is trimmed before both checks: "  too short " becomes "too short", which has 9
        // characters, so it fails the 10-character minimum and shows the length toast.
        String feedback = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(feedback)) {
          ToastManager.getInstance(this).showToast(getString(R.string.feedback_empty));
          return;
        }
        if (feedback.length() < 10) {
          ToastManager.getInstance(this).showToast(getString(R.string.feedback_length));
          return;
        }
        if (mPresenter != null) {
          // The activity is passed as the callback, so the result comes back to onFeedback below.
          mPresenter.commitFeedback(feedback, this);
        }
        break;
      default:
        break;
    }
  }

  @Override public void onFeedback(boolean isSuccess) {
    // One toast shows either the success or the error string, depending on the flag the presenter
    // passes.
    ToastManager.getInstance(this).showToast(getString(isSuccess?R.string.feedback_success:R.string.feedback_error));
  }
}
