/*
 * Final step of phone sign-up: takes the phone, verification code and country code passed through
 * startActivity, asks for a nickname and a password typed twice, and submits them through
 * AccountPresenter.phoneRegist. The presenter reports back through the view callbacks; only
 * onPhoneRegistView does work here, the other callbacks are empty. On success it stores the login,
 * sets the network token, announces the change over EventBus, registers for push with the user id
 * and opens HomeActivity.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.account.model.AccountRegister;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.widget.ClearEditText;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */

public class AccountPerfectInfoActivity extends BaseActivity implements AccountView.RegistView, AccountView.RegistInfoView {
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_account_info)
    Toolbar tbarAccountInfo;
    @BindView(R.id.et_nichen)
    ClearEditText etNichen;
    @BindView(R.id.ll_nichen)
    LinearLayout llNichen;
    @BindView(R.id.et_user_fore)
    ClearEditText etPassword;
    @BindView(R.id.ll_user_fore)
    LinearLayout llUserFore;
    @BindView(R.id.et_user_fore2)
    ClearEditText mPasswordOnce;
    @BindView(R.id.ll_user_fore2)
    LinearLayout etUsernameLay;
    @BindView(R.id.v_password_divider1)
    View vPasswordDivider1;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.v_password_divider)
    View vPasswordDivider;
    @BindView(R.id.ll_user_fore3)
    LinearLayout llUserFore3;
    @BindView(R.id.tv_affirm)
    TextView tvRegister;
    private AccountPresenter presenter;
    /**
     * Filled from the launching Intent in onInitial and read only when building the
     * AccountRegister.
     */
    String code, nationCode, phone;

    /**
     * All three extras are needed for registration; nationCode must be a decimal integer string,
     * as confirm parses it with Integer.parseInt.
     */
    public static void startActivity(Context context, String code, String nationCode, String phone) {
        Intent intent = new Intent(context, AccountPerfectInfoActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("nationCode", nationCode);
        intent.putExtra("phone", phone);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.perfect_info_activity;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle saveState) {
    }

    @Override
    protected void onInitial(@Nullable Bundle saveState) {
        StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
        // Extras are read here rather than in onIntentExtras, which is left empty.
        code = getIntent().getStringExtra("code");
        nationCode = getIntent().getStringExtra("nationCode");
        phone = getIntent().getStringExtra("phone");
        presenter = new AccountPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveState) {

    }

    /**
     * Clicks on the nickname and password rows and fields reach the default branch and do nothing;
     * back calls finish directly, while close goes through onBackPressed.
     */
    @OnClick({R.id.tv_nav_back, R.id.tv_close, R.id.ll_nichen, R.id.et_user_fore, R.id.ll_user_fore, R.id.et_user_fore2, R.id.ll_user_fore2, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.tv_affirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        String nickname = etNichen.getText().toString();
        String password = etPassword.getText().toString();
        String passwordOnce = mPasswordOnce.getText().toString();
        // Checks run in order and stop at the first failure, so only one toast shows; for example
        // nickname "a", password "x1" and repeat "x2" pass the three empty checks and fail on the
        // equality test.
        if (TextUtils.isEmpty(nickname))
            showToast(getString(R.string.account_info_cannot_empty));
        else if (TextUtils.isEmpty(password))
            showToast(getString(R.string.account_pwd_empty_tip));
        else if (TextUtils.isEmpty(passwordOnce))
            showToast(getString(R.string.account_sec_pwd_empty_tip));
        else if (!(password.equals(passwordOnce))) {
            showToast(getString(R.string.account_pwd_register_differ));
        } else {
            checkNetAvailable();
            showLoadingDialog();
            // The loading dialog is shown before the request; nationCode "86" becomes 86, while a
            // null or non-numeric value makes Integer.parseInt throw NumberFormatException before
            // phoneRegist is reached.
            AccountRegister register = new AccountRegister(this.phone, this.code, Integer.parseInt(nationCode), password, nickname);
            presenter.phoneRegist(register);
        }
    }

    @Override
    public void onPhoneInfoView(String message) {

    }

    @Override
    public void onSendCodeView(String message) {

    }

    @Override
    public void onPhoneRegistView(AccountInfo info) {
        // Closes the dialog opened in confirm before anything else.
        cancelLoadingDialog();
        showToast(getString(R.string.accout_login_success));
        //登录成功
        LoginStatus.getInstance(this).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        //注册成功刷新示例的登录状态
        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.REGISTER));
        // finish only marks this screen to close; the lines after it still run, so push
        // registration and the HomeActivity start still happen.
        finish();
        //向信鸽注册
        XGPushManager.registerPush(getApplicationContext(), String.valueOf(info.getId()));
        //跳转首页
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes the screens above an existing HomeActivity and hands
        // this Intent to it instead of creating another instance; the success extra is set to
        // true.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("success", true);
        startActivity(intent);
    }

    @Override
    public void onVerifySmsCodeResult(boolean success, String message) {

    }
}
