/*
 * Sets a new password for a phone number, using the verification code handed over by the previous
 * screen. startActivity puts phone and code into the intent, onIntentExtras reads them back, and
 * the modify button checks them and the two password fields before calling
 * AccountPresenter.resetPassword. On success it opens login, posts FinishActEvent and closes
 * itself.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于描述:修改密码
 */
public class AccountModifyPasswordActivity extends BaseActivity {
    /**
     * Extra keys shared by startActivity and onIntentExtras; both must use the same strings.
     */
    private final static String PARAMS_PHONE = "params:phone";
    private final static String PARAMS_CODE = "params:code";

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_modify_password)
    Toolbar tBarModifyPassword;
    @BindView(R.id.et_new_password)
    ClearEditText etNewPassword;
    @BindView(R.id.et_repeat_password)
    ClearEditText etRepeatPassword;
    @BindView(R.id.tv_modify)
    TextView tvModify;

    //传递过来的手机号和验证码
    private String phone;
    private String code;
    private AccountPresenter presenter;

    public static void startActivity(Context context, String phone, String code) {
        Intent intent = new Intent(context, AccountModifyPasswordActivity.class);
        intent.putExtra(PARAMS_PHONE, phone);
        intent.putExtra(PARAMS_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_modify_password;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        // Missing extras become empty strings, which the modify branch rejects with a toast.
        this.phone = intentExtras.getString(PARAMS_PHONE, "");
        this.code = intentExtras.getString(PARAMS_CODE, "");
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
        // Adds the status bar height as a top margin on the toolbar so it sits below the immersive
        // status bar set just above.
        StatusBarUtil.addStatusBarHeightMarginTop(tBarModifyPassword);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        presenter = new AccountPresenter(this);
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_modify:
                // Checks run in the order phone, code, empty passwords, then match, so only the
                // first failing rule is reported.
                if (TextUtils.isEmpty(this.phone)) {
                    showToast(getString(R.string.account_username_cannot_empty));
                    return;
                }

                if (TextUtils.isEmpty(this.code)) {
                    showToast(getString(R.string.account_code_cannot_empty));
                    return;
                }

                String newPassword = etNewPassword.getText().toString();
                String repeatPassword = etRepeatPassword.getText().toString();

                if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(repeatPassword)) {
                    showToast(getString(R.string.account_psw_cannot_empty));
                    return;
                }

                // Equality is exact, so "abc" and "abc " differ and stop the request.
                if (!repeatPassword.equals(newPassword)) {
                    showToast(getString(R.string.account_pwd_reset_differ));
                    return;
                }

                // repeatPassword is sent, which equals newPassword after the check above.
                presenter.resetPassword(phone, code, repeatPassword, new PresenterCallbackImpl<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // super.onSuccess runs the base callback's own handling before this screen
                        // navigates away.
                        super.onSuccess(aBoolean);
                        //先返回登录页
                        AccountModifyPasswordActivity.this.toLoginActivity();
                        // FinishActEvent goes to EventBus for any subscribed screens before this
                        // one finishes.
                        EventBus.getDefault().post(new FinishActEvent());
                        AccountModifyPasswordActivity.this.finish();
                    }
                });
                break;
        }
    }
}
