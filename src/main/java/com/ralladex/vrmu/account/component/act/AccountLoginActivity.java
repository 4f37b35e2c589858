/*
 * Handles phone login by SMS code or by password, plus entry points to registration, password
 * recovery, area selection and QQ or WeChat sign-in. Taps arrive in onViewClicked, which
 * dispatches by view id; login and code requests go through AccountPresenter, and its answers come
 * back through the AccountView.UserLoginView callbacks on this activity. loginMode decides which
 * request the login button sends, mArea supplies the area code for each request, and the TimeCount
 * timer locks the code button for a minute after a code is sent. onProcessLogic must have run
 * before taps or results arrive, since it creates mArea, presenter and time.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.social.api.PlatformApiHelper;
import com.caijia.social.api.PlatformManager;
import com.caijia.social.event.OnUserInfoListener;
import com.caijia.social.model.AuthResult;
import com.caijia.social.model.UserInfo;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.account.model.AccountLogin;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.TransitionCompat;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.common.widget.ClearEditText;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于描述:登录页面
 */
public class AccountLoginActivity extends BaseActivity implements OnUserInfoListener, AccountView.UserLoginView {
    /**
     * Values of loginMode; the login button acts only on CODE_LOGIN and PSW_LOGIN, while
     * IMAGE_CODE_LOGIN is set by onShowImageCodeView.
     */
    private final static int CODE_LOGIN = 0;
    private final static int PSW_LOGIN = 1;
    private final static int IMAGE_CODE_LOGIN = 2;


    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nav_register)
    TextView tvNavRegister;
    @BindView(R.id.tbar_account_login)
    Toolbar tBarAccountLogin;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_switch_login_method)
    TextView tvSwitchLoginMethod;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    private AccountPresenter presenter;
    /**
     * Area whose code is sent with every login and code request; onActivityResult replaces only
     * its code, not its other fields.
     */
    private AccountAreaEntity.Area mArea;
    private TimeCount time;
    private boolean isCodeLogin = true;//用于判断是否为短信验证码登录
    private int loginMode = CODE_LOGIN; //短信验证码登录模式

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountLoginActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an activity, such as
        // the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_login;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Default area with code 86, shown in tvArea until the user picks another one through the
        // area screen.
        mArea = new AccountAreaEntity.Area();
        mArea.setCode("86");
        mArea.setCodeName("+86");
        mArea.setId(1);
        mArea.setLetter("C");
        mArea.setName("大陆");
        mArea.setNameEn("China");
        mArea.setLetter("D");
        tvArea.setText(getString(R.string.register_area, mArea.getName(), mArea.getCodeName()));

        presenter = new AccountPresenter(this);
        // 60000 ms in total with 1000 ms ticks gives the one-minute resend lock shown on
        // tvGetVerifyCode.
        time = new TimeCount(60000, 1000);
    }

    @OnClick({R.id.tv_switch_login_method, R.id.tv_area, R.id.tv_close, R.id.tv_qq_login, R.id.tv_wx_login, R.id.tv_nav_register, R.id.tv_forget_password, R.id.tv_login, R.id.tv_get_verify_code})
    public void onViewClicked(View view) {
        // Returns early when ViewUtils.isDoubleClick reports the view, so a double tap does not
        // start two requests or two screens.
        if (ViewUtils.isDoubleClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.tv_area:
                // Request code 1 is not checked on return; onActivityResult treats any OK result
                // carrying an area extra as the chosen area.
                startActivityForResult(AccountAreaActivity.getIntent(this), 1);
                break;
            case R.id.tv_switch_login_method:
                // Toggles between the two modes: from SMS mode it shows the password field and
                // hides the code row, and from any other mode, including IMAGE_CODE_LOGIN, it goes
                // back to SMS mode.
                if (AccountLoginActivity.this.loginMode == CODE_LOGIN) {
                    tvSwitchLoginMethod.setText(getString(R.string.account_code_login));
                    etPassword.setVisibility(View.VISIBLE);
                    rlCode.setVisibility(View.GONE);
                    AccountLoginActivity.this.loginMode = PSW_LOGIN;
                } else {
                    tvSwitchLoginMethod.setText(getString(R.string.account_login_user));
                    etPassword.setVisibility(View.GONE);
                    rlCode.setVisibility(View.VISIBLE);
                    AccountLoginActivity.this.loginMode = CODE_LOGIN;
                }
                break;
            case R.id.tv_login:
                switch (loginMode) {
                    case CODE_LOGIN:
                        codeLogin(); //使用短信验证码登录
                        break;

                    case PSW_LOGIN:
                        pwdLogin(); //使用密码登录
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_get_verify_code:
                sendCode();
                break;
            case R.id.tv_nav_register: { //注册
                Intent intent = new Intent(this, AccountRegisterActivity.class);
                // Shared-element transitions need API 21; below that the register screen opens
                // without them.
                if (Build.VERSION.SDK_INT >= 21) {
                    // Pairs the register link, title and logo with transition names from string
                    // resources so those three views animate into the register screen.
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this, TransitionCompat.createSafeTransitionParticipants(this, false, new Pair<>(tvNavRegister, getString(R.string.register_transition_register)),
                                    new Pair<>(tvTitle, getString(R.string.register_transition_login)),
                                    new Pair<>(ivLogo, getString(R.string.register_transition_logo)))
                    );
                    ActivityCompat.startActivity(AccountLoginActivity.this, intent, optionsCompat.toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            }
            case R.id.tv_qq_login: //QQ登录
                // Passes this activity as the OnUserInfoListener, so the sign-in outcome comes
                // back through the onUserInfo callbacks below.
                PlatformApiHelper.getInstance().getUserInfo(2, AccountLoginActivity.this, null, this);
                break;
            case R.id.tv_wx_login: //微信登录
                PlatformApiHelper.getInstance().getUserInfo(1, AccountLoginActivity.this, null, this);
                break;
            case R.id.tv_forget_password: //忘记密码
                Intent forgetPswIntent = new Intent(this, AccountForgetPasswordActivity.class);
                startActivity(forgetPswIntent);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String username = etUsername.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showToast(getString(R.string.account_phone_cannot_empty));
            return;
        }

        // The area code string is parsed to an Integer for the request, e.g. "86" becomes 86.
        Integer areaCode = Integer.parseInt(mArea.getCode());
        if (NumericUtil.isEmpty(areaCode)) {
            showToast(getString(R.string.account_phone_cannot_empty));
            return;
        }

        checkNetAvailable();
        showLoadingDialog();

        // On success the presenter calls onSendCodeView, which starts the resend countdown.
        presenter.sendLoginCode(areaCode, username);
    }

    /**
     * 使用短信验证码登录
     */
    private void codeLogin() {
        String username = etUsername.getText().toString();
        String verifyCode = etVerifyCode.getText().toString();

        if (TextUtils.isEmpty(username)) {
            showToast(getString(R.string.account_username_cannot_empty));
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
           showToast(getString(R.string.account_code_cannot_empty));
           return;
        }

        checkNetAvailable();
        showLoadingDialog();

        // The type "SMS" travels with the code, while pwdLogin sends "PWD" with the password; both
        // go through phoneLogin and answer in onUserLoginView.
        AccountLogin login = new AccountLogin(username, verifyCode, "SMS", mArea.getCode());
        presenter.phoneLogin(login);
    }

    /**
     * 使用密码登录
     */
    private void pwdLogin() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        if (TextUtils.isEmpty(username)) {
            ToastManager.getInstance(this).showToast(getString(R.string.account_username_cannot_empty));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastManager.getInstance(this).showToast(getString(R.string.account_psw_cannot_empty));
            return;
        }

        checkNetAvailable();
        showLoadingDialog();

        AccountLogin login = new AccountLogin(username, password, "PWD", mArea.getCode());
        presenter.phoneLogin(login);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The platform helper sees every result first, so social sign-in results reach it even
        // when the code below returns early.
        PlatformApiHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data == null) return;

        // The chosen area arrives as a Serializable under "params_data_key"; a missing extra
        // leaves the current area unchanged.
        AccountAreaEntity.Area area = (AccountAreaEntity.Area) data.getSerializableExtra("params_data_key");
        if (area == null) return;

        mArea.setCode(area.getCode());
        tvArea.setText(getString(R.string.register_area, area.getName(), area.getCodeName()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Passes each new intent to the platform helper before the default handling.
        PlatformApiHelper.getInstance().handleIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onUserInfoStart(int state) {

    }

    @Override
    public void onUserInfoComplete(int state, UserInfo info, AuthResult result) {

    }

    @Override
    public void onUserInfoError(int state) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from updating tvGetVerifyCode after the activity is
        // gone; destroy is then called on PlatformManager for this activity.
        time.cancel();
        PlatformManager.getInstance().destroy(this);
        super.onDestroy();
    }

    /**
     * 登录回调
     */
    @Override
    public void onUserLoginView(AccountInfo info) {
        // The loading dialog shown by codeLogin or pwdLogin is dismissed on both outcomes; a null
        // info counts as a failed login.
        cancelLoadingDialog();
        if (info == null) {
            showToast(getString(R.string.accout_login_failure));
            return;
        }
        showToast(getString(R.string.accout_login_succes));

        // Login state and the network token are stored before RefreshLoginView is posted, so
        // subscribers reacting to the event can already read the new session.
        LoginStatus.getInstance(this).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.LOGIN));
        setResult(RESULT_OK);
        // Registers for push under the user id as a string, e.g. id 42 becomes account "42".
        XGPushManager.registerPush(getApplicationContext(), String.valueOf(info.getId()));
        // finish runs 300 ms later through a Handler on this thread, after RESULT_OK has already
        // been set for the caller.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 300);


    }

    /**
     * 获取验证码的回调
     */
    @Override
    public void onSendCodeView(String msg) {
        // Starts the 60-second lock only after the presenter reports the code as sent, not when
        // the button is tapped.
        showToast(msg);
        time.start();
    }

    /**
     * 验证码登录频繁操作，现为登录出现图片验证码
     */
    @Override
    public void onShowImageCodeView(String msg) {
        // Leaves SMS mode and closes the loading dialog that the login request opened.
        loginMode = IMAGE_CODE_LOGIN;
        cancelLoadingDialog();
        showToast(msg);
    }




    /**
     * 发送图片验证码的回调
     */
    @Override
    public void onSendImageCodeView(String msg) {
        showToast("成功啦");
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button unclickable during the countdown; the label shows whole seconds,
            // e.g. 45800 ms left reads 45 because of integer division.
            tvGetVerifyCode.setClickable(false);
            tvGetVerifyCode.setText(String.format(getString(R.string.account_get_code_countdown), String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Restores the button with retry text once the 60 seconds have elapsed.
            tvGetVerifyCode.setText(R.string.account_retry_get_code);
            tvGetVerifyCode.setClickable(true);
        }
    }
}
