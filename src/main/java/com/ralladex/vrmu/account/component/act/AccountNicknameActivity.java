/*
 * Edits the user's nickname: the screen opens with the current nickname prefilled from an Intent
 * extra, and the confirm view sends the edited text to AccountPresenter.saveUserInfo. On success
 * it puts the saved nickname under PARAMS_NICK_NAME in a RESULT_OK Intent and leaves the screen,
 * so a caller that started it for a result can read the new value. The view fields are filled by
 * the binding class before any click can reach onViewClicked, and the presenter is created in
 * onInitial.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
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

/**
 * 个人信息 _ 修改昵称
 */

public class AccountNicknameActivity extends BaseActivity {

    /**
     * Extra key used both for the incoming nickname and for the one returned in the result Intent.
     */
    public static final String PARAMS_NICK_NAME = "params:nickname";
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_positive)
    TextView tvPositive;
    @BindView(R.id.tbar_nickname)
    Toolbar tBarNickname;
    @BindView(R.id.tv_nickname)
    ClearEditText etNickname;
    private AccountPresenter presenter;

    public static void startActivity(Context context, String nickName) {
        Intent intent = new Intent(context, AccountNicknameActivity.class);
        intent.putExtra(PARAMS_NICK_NAME, nickName);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the same Intent as startActivity but returns it, so a caller can start this screen
     * for a result and receive the saved nickname; SINGLE_TOP reuses an instance already on top of
     * the stack instead of creating another.
     */
    public static Intent getIntent(Context context, String nickName) {
        Intent intent = new Intent(context, AccountNicknameActivity.class);
        intent.putExtra(PARAMS_NICK_NAME, nickName);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_modify_nickname;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle saveState) {
        etNickname.setText(bundle.getString(PARAMS_NICK_NAME));
    }

    @Override
    protected void onInitial(@Nullable Bundle saveState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarNickname);
        presenter = new AccountPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle saveState) {

    }

    @OnClick({R.id.tv_nav_back, R.id.tv_positive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.tv_positive:
                // The value is final so the anonymous callback below can capture it;
                // TextUtils.isEmpty rejects only null and zero length, so a nickname of a single
                // space is still sent.
                final String nickName = etNickname.getText().toString();
                if (TextUtils.isEmpty(nickName)){
                    showToast(getString(R.string.accout_nickname_empty_wrong));
                    return;
                }
                // Only the second argument carries data here. The Boolean passed to onSuccess is
                // not inspected, and setResult is called before leaving so the result is delivered
                // to the caller.
                presenter.saveUserInfo(null, nickName, null, new PresenterCallbackImpl<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        Intent intent = new Intent();
                        intent.putExtra(PARAMS_NICK_NAME, nickName);
                        AccountNicknameActivity.this.setResult(RESULT_OK, intent);
                        AccountNicknameActivity.this.onBackPressed();
                    }
                });
                break;
        }
    }
}
