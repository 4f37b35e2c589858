/*
 * First step of a password reset. The user picks an area through AccountAreaActivity, enters a
 * phone number, asks AccountPresenter to send a verification code, then moves on to
 * AccountModifyPasswordActivity with the number and the code. A 60-second countdown locks the
 * get-code view; it starts only when the presenter calls onSendCodeView. The activity registers on
 * the default EventBus in onInitial and unregisters in onDestroy, and a FinishActEvent posted by
 * another screen closes it.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountForgetPasswordActivity extends BaseActivity implements AccountView.ForgetPasswordView{

  @BindView(R.id.tbar_forget_password)
  Toolbar tBarForgetPassword;
  @BindView(R.id.tv_nav_back)
  TextView tvNavBack;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.et_username)
  ClearEditText etUsername;
  @BindView(R.id.et_verify_code)
  ClearEditText etVerifyCode;
  @BindView(R.id.tv_get_verify_code)
  TextView tvGetVerifyCode;
  @BindView(R.id.tv_next_step)
  TextView tvNextStep;

  /**
   * The selected area; sendCode parses its code into the integer country code.
   */
  private AccountAreaEntity.Area mArea;
  private AccountPresenter presenter;

  @Override protected int getLayoutId() {
    return R.layout.account_activity_forget_password;
  }

  @Override protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
  }

  @Override protected void onInitial(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
    StatusBarUtil.addStatusBarHeightMarginTop(tBarForgetPassword);
    // Registration here is paired with the unregister in onDestroy; without it, onFinishAct would
    // never receive events.
    EventBus.getDefault().register(this);
  }

  @Override protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
    // init default area
    mArea = new AccountAreaEntity.Area();
    // Default area with code "86", shown until the user picks another area.
    mArea.setCode("86");mArea.setCodeName("+86");mArea.setId(1);mArea.setLetter("C");mArea.setName("大陆");mArea.setNameEn("China");mArea.setLetter("D");
    tvArea.setText(getString(R.string.register_area,mArea.getName(),mArea.getCodeName()));

    presenter = new AccountPresenter(this);
    // 60000 ms total with a tick every 1000 ms; onDestroy cancels this object, so it has to be set
    // before the activity is destroyed.
    time = new TimeCount(60000L, 1000L);
  }

  /**
   * Returns early on a cancelled result, missing data, or a missing area extra. The request code
   * is not checked, and only the code of mArea is updated, while the label shows the returned
   * area's name and dial code.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    if (data == null) {
      return;
    }
    AccountAreaEntity.Area area = (AccountAreaEntity.Area) data.getSerializableExtra("params_data_key");
    if (area == null) {
      return;
    }
    mArea.setCode(area.getCode());
    tvArea.setText(getString(R.string.register_area,area.getName(),area.getCodeName()));
  }

  @OnClick({R.id.tv_nav_back,R.id.tv_area,R.id.tv_get_verify_code,R.id.tv_next_step}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_nav_back:
        onBackPressed();
        break;
      case R.id.tv_area:
        // Request code 1; onActivityResult does not compare it.
        startActivityForResult(AccountAreaActivity.getIntent(this), 1);
        break;
      case R.id.tv_get_verify_code:
        sendCode();
        break;
      case R.id.tv_next_step:
        forgetPassword();
        break;
    }
  }

  class TimeCount extends CountDownTimer {

    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    /**
     * l / 1000 uses integer division, so 42999 ms left shows "42". The view is set unclickable on
     * every tick, which blocks a second request while counting down.
     */
    @Override public void onTick(long l) {
      tvGetVerifyCode.setClickable(false);
      tvGetVerifyCode.setText(String.format(getString(R.string.account_get_code_countdown), String.valueOf(l / 1000L)));
    }

    /**
     * When the countdown ends, the view shows the retry text and becomes clickable again.
     */
    @Override public void onFinish() {
      tvGetVerifyCode.setText(R.string.account_retry_get_code);
      tvGetVerifyCode.setClickable(true);
    }
  }

  private TimeCount time;

  @Override protected void onDestroy() {
    // The timer is cancelled first so no tick or finish callback touches views of a destroyed
    // activity.
    time.cancel();
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void sendCode() {
    final String username = etUsername.getText().toString();
    if (TextUtils.isEmpty(username)) {
      showToast(getString(R.string.account_phone_cannot_empty));
      return;
    }
    // Integer.parseInt turns "86" into 86 and throws NumberFormatException if the area code is not
    // numeric.
    Integer countryCode = Integer.parseInt(mArea.getCode());
    if (NumericUtil.isEmpty(countryCode)) {
      showToast(getString(R.string.account_phone_cannot_empty));
      return;
    }
    presenter.sendForgetPasswordCode(countryCode, username);
  }

  private void forgetPassword() {
    final String username = etUsername.getText().toString();
    final String code = etVerifyCode.getText().toString();
    if (TextUtils.isEmpty(username)) {
      showToast(getString(R.string.account_username_cannot_empty));
      return;
    }
    // Neither value is trimmed, so input made of spaces passes both checks. The username is
    // checked before the code.
    if (TextUtils.isEmpty(code)) {
      showToast(getString(R.string.account_code_cannot_empty));
      return;
    }
    // intent modify password
    AccountModifyPasswordActivity.startActivity(this, username, code);
  }

  @Override public void onSendCodeView(String msg) {
    showToast(msg);
    // Calling start again restarts the countdown from 60 seconds.
    time.start();
  }

  /** close this activity on other activity */
  @Subscribe
  public void onFinishAct(FinishActEvent event) {
    // presenter is set in onProcessLogic, so an event that arrives before setup has run leaves the
    // activity open.
    if (presenter != null) {
      finish();
    }
  }
}
