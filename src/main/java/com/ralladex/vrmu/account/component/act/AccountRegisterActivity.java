/*
 * Runs sign-up by phone number. The user enters a number and asks AccountPresenter for an SMS
 * code, then submits the number, the code and the area code once the agreement box is ticked. The
 * presenter answers through the RegistView callbacks. onSendCodeView starts a 60-second countdown
 * that locks the code button. onVerifySmsCodeResult opens AccountPerfectInfoActivity when
 * verification passes, and onPhoneRegistView stores the login, sets the network token, posts a
 * register event and returns to HomeActivity. mArea is shared state: both request paths parse its
 * code as an integer, and an area picked in AccountAreaActivity replaces that code.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.account.model.AccountRegister;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ProtocolActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.AppManager;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastHelper;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.common.widget.ClearEditText;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.eventbus.EventBus;

public class AccountRegisterActivity extends BaseActivity implements AccountView.RegistView {

    @BindView(R.id.tbar_account_register)
    Toolbar tBarAccountRegister;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_select_protocol)
    TextView tvSelectProtocol;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_nav_login)
    TextView tvNavLogin;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * Created in onInitial with this activity as its view, so every presenter answer comes back
     * through the RegistView methods below.
     */
    private AccountPresenter presenter;
    /**
     * Countdown of 60000 ms in 1000 ms steps. It is started only from onSendCodeView and cancelled
     * in onDestroy.
     */
    private TimeCount time;
    /**
     * Mirrors the agreement checkbox. Each tap on tv_select_protocol flips it, and phoneRegist
     * refuses to submit while it is false.
     */
    private boolean isSelectProtocol = false;
    /**
     * Current area. After a pick in onActivityResult only its code is replaced, so its name and
     * other fields keep the values set in onProcessLogic.
     */
    private AccountAreaEntity.Area mArea;
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
        presenter = new AccountPresenter(this);
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

        //初始的时候手机默认的区域码为中国（86）
        mArea = new AccountAreaEntity.Area();
        mArea.setCode("86");
        mArea.setCodeName("+86");
        mArea.setId(1);
        mArea.setLetter("C");
        mArea.setName("大陆");
        mArea.setNameEn("China");
        mArea.setLetter("D");

        // The label is filled through the register_area format string with the area name and
        // dialling code, so it reads with the default "+86" until another area is picked.
        tvArea.setText(getString(R.string.register_area, mArea.getName(), mArea.getCodeName()));
    }

    @OnClick({R.id.tv_close, R.id.tv_select_protocol, R.id.tv_protocol, R.id.tv_get_verify_code, R.id.tv_area,
            R.id.tv_register, R.id.tv_nav_login})
    public void onViewClicked(View view) {

        // Taps that ViewUtils.isDoubleClick reports as repeats are ignored, so a quick second tap
        // does not send a second code or register request.
        if (ViewUtils.isDoubleClick(view))
            return;

        switch (view.getId()) {
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.tv_select_protocol:
                Drawable drawable;
                if (!isSelectProtocol) {
                    isSelectProtocol = true;
                    drawable = ContextCompat.getDrawable(this, R.drawable.account_protocol_checked);
                } else {
                    isSelectProtocol = false;
                    drawable = ContextCompat.getDrawable(this, R.drawable.account_protocol_unchecked);
                }
                //这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSelectProtocol.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.tv_protocol:
                String url = "http://www.app-host.example/share/user.html";
                ProtocolActivity.startActivity(this, "示例协议", url);
                break;
            case R.id.tv_get_verify_code:
                sendCode();
                break;
            case R.id.tv_area:
                // Request code 1. onActivityResult does not check the request code, only the
                // result code and the data.
                startActivityForResult(AccountAreaActivity.getIntent(this), 1);
                break;
            case R.id.tv_register:
                phoneRegist();
                break;
            case R.id.tv_nav_login:
                // If a login screen is already on the AppManager stack, going back returns to it.
                // Otherwise a new one is started and this screen is finished, so the two screens
                // are not stacked on each other.
                if (AppManager.getAppManager().getActivity(AccountLoginActivity.class) == null) {
                    AccountLoginActivity.startActivity(this);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {

        String phone = etUsername.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.account_phone_cannot_empty));
            return;
        }

        // The area code string is parsed to a number, for example "86" becomes 86. If the result
        // counts as empty, the phone-empty message is reused.
        Integer code = Integer.parseInt(mArea.getCode());
        if (NumericUtil.isEmpty(code)) {
            showToast(getString(R.string.account_phone_cannot_empty));
            return;
        }

        // The loading dialog shown here is dismissed in onSendCodeView when the presenter reports
        // the code as sent.
        checkNetAvailable();
        showLoadingDialog();

        // 发送验证码
        presenter.sendRegistCode(code, phone);
    }

    /**
     * 手机注册
     */
    private void phoneRegist() {

        String phone = etUsername.getText().toString();
        String code = etVerifyCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.account_phone_cannot_empty));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.account_code_cannot_empty));
            return;
        }

        if (!isSelectProtocol) {
            showToast(getString(R.string.account_user_protocol_not_select));
            return;
        }

        checkNetAvailable();
        showLoadingDialog();

        // The area code is passed as an int, parsed the same way as in sendCode.
        AccountRegister register = new AccountRegister(phone, code, Integer.parseInt(mArea.getCode()));

        // The request goes to verifySmsCode. Its answer arrives in onVerifySmsCodeResult, which
        // moves on to the profile screen.
        presenter.verifySmsCode(register);
    }

    /**
     * 发送验证码
     *
     * @param msg
     */
    @Override
    public void onSendCodeView(String msg) {

        cancelLoadingDialog();
        showToast(getString(R.string.account_has_send_code));
        // The countdown starts here, in the send callback, not when the button is tapped.
        time.start();
    }

    /**
     * 注册登录
     *
     * @param accountInfo
     */
    @Override
    public void onPhoneRegistView(AccountInfo accountInfo) {

        cancelLoadingDialog();
        showToast(getString(R.string.accout_login_success));
        // Login state and the network token are both set before the RefreshLoginView event is
        // posted and this screen finishes.
        LoginStatus.getInstance(this).login(accountInfo);
        NetClientManager.getInstance().setToken(accountInfo.getToken());

        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.REGISTER));
        AccountRegisterActivity.this.finish();

        // Push registration uses the account id, turned into a string, as the account name.
        XGPushManager.registerPush(getApplicationContext(), String.valueOf(accountInfo.getId()));

        Intent intent = new Intent(this, HomeActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing HomeActivity to the front and removes the
        // activities above it. The success extra is set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("success", true);
        startActivity(intent);
    }

    @Override
    public void onVerifySmsCodeResult(boolean isVerify, String message) {
        // The server message is shown in both cases, but only a successful verification continues.
        ToastHelper.showToast(message);
        if (isVerify) {
            // The code, the area code string and the phone number are read again from the fields
            // and mArea when the callback runs.
            AccountPerfectInfoActivity.startActivity(this, etVerifyCode.getText().toString(),
                    mArea.getCode(), etUsername.getText().toString());
        }
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        private TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the button is made clickable again and shows the retry
            // label.
            tvGetVerifyCode.setText(R.string.account_retry_get_code);
            tvGetVerifyCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button stays unclickable on every tick. The label shows whole seconds left, for
            // example 42500 ms gives 42.
            tvGetVerifyCode.setClickable(false);
            tvGetVerifyCode.setText(String.format(AccountRegisterActivity.this.getString(R.string
                            .account_get_code_countdown),
                    millisUntilFinished / 1000 + ""));
        }
    }

    @Override
    protected void onDestroy() {
        time.cancel();//销毁CountDownTimer 避免内存泄漏
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, missing data or a missing area all leave the current area unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // The picked area comes back as a Serializable under the key params_data_key.
        AccountAreaEntity.Area area = (AccountAreaEntity.Area) data.getSerializableExtra("params_data_key");
        if (area == null) {
            return;
        }

        mArea.setCode(area.getCode());
        tvArea.setText(getString(R.string.register_area, area.getName(), area.getCodeName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_register;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Starts this screen with code, nationCode and phone as string extras. SINGLE_TOP reuses an
     * instance that is already at the top instead of creating another.
     */
    public static void startActivity(Context mContext, String code, String nationCode, String phone) {
        Intent intent = new Intent(mContext, AccountRegisterActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("nationCode", nationCode);
        intent.putExtra("phone", phone);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

}
