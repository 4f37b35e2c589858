/*
 * Runs the settings screen: cache size, app version, a mobile-data warning switch, and entries to
 * feedback, password change, about, the agreement and logout. onInitial reads the Glide cache
 * size, prepares the logout confirmation dialog and binds the switch to the stored
 * MOBILE_DATA_USE_TIP_SETTING flag. onProcessLogic shows the logout and password entries only for
 * a logged-in user. Clicks go through onViewClicked, and once the cache dialog reports completion,
 * later cache taps only show a toast. Logging out unregisters push, clears the login state and
 * token, then after 100 ms finishes the screen and posts a logout event.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.dialog.AccountClearCacheDialog;
import com.ralladex.vrmu.account.component.widget.SwitchItemView;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ProtocolActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.GlideCacheHelper;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ToastManager;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.dialog.ConfirmDialog;
import com.ralladex.vrmu.live.component.dialog.TwoButtonConfirmDialog;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingActivity extends BaseActivity {
    @BindView(R.id.tbar_setting)
    Toolbar tBarSetting;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.rl_current_version)
    RelativeLayout mReCurrentVersion;
    @BindView(R.id.rly_clear_cache)
    RelativeLayout rlyClearCache;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_protocol_hint)
    TextView tvProtocolHint;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_edit_password)
    TextView tvEditPassword;
    @BindView(R.id.tv_help_feedback)
    TextView tvHelpFeedback;
    @BindView(R.id.rly_select_language)
    RelativeLayout rlySelectLanguage;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.switch_item_mobile_data_tip)
    SwitchItemView mobileDataTip;

    /**
     * Becomes true once the cache dialog reports completion. From then on a cache tap shows the
     * no-cache toast and the dialog is not opened again while this screen lives.
     */
    private boolean isClearCache;

    private AccountClearCacheDialog clearCacheDialog;//显示清除缓存提示框
    /**
     * Created once in onInitial. Its confirm action dismisses the dialog and then runs logout.
     */
    private TwoButtonConfirmDialog mLogoutConfirmDialog;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarSetting);

        String cacheSize = GlideCacheHelper.getInstance().getCacheSize(this);
        tvCacheSize.setText(cacheSize);

        mLogoutConfirmDialog = new TwoButtonConfirmDialog(this, R.style.Dialog_full);
        Window window = mLogoutConfirmDialog.getWindow();
        mLogoutConfirmDialog.setOnClickListener(() -> {
            mLogoutConfirmDialog.dismiss();
            logout();
        });

        // The dialog window's own attributes are read and written back unchanged, then the window
        // is centred.
        WindowManager.LayoutParams lp = window.getAttributes();
        mLogoutConfirmDialog.getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        mLogoutConfirmDialog.setContentText("是否确定退出当前登录账号？");

        // Reads false when the key has never been stored.
        boolean mobileDataTipSetting = SPHelper.getBoolean("MOBILE_DATA_USE_TIP_SETTING", false);

        mobileDataTip.setUseMobileDataTip(mobileDataTipSetting);

        mobileDataTip.setOnSwitchChanged((v, isChecked) -> {
            boolean storedTipSetting = SPHelper.getBoolean("MOBILE_DATA_USE_TIP_SETTING", false);
            // The notice appears only when the switch turns off a stored true value. Turning the
            // switch on, or choosing the value already stored, shows nothing.
            if (storedTipSetting != isChecked && !isChecked) {
                new ConfirmDialog.Builder()
                        .setContext(v.getContext())
                        .setText("已关闭流量提醒。在非Wi-Fi环境下在线播放、下载，将不再提示耗费流量。")
                        .show();
            }
            // The new value is stored every time the switch changes, after any notice is shown.
            SPHelper.putBoolean("MOBILE_DATA_USE_TIP_SETTING", isChecked);
        });
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The logout and password entries keep their layout visibility unless a user is logged in.
        if (LoginStatus.getInstance(this).isLogin()) {
            tvLogout.setVisibility(View.VISIBLE);
            tvEditPassword.setVisibility(View.VISIBLE);
        }
        // The version name gets a V prefix, for example 1.2.0 shows as V1.2.0.
        tvCurrentVersion.setText("V" + Utils.getVersionName(this));
    }

    @OnClick({R.id.rl_current_version, R.id.tv_help_feedback,
            R.id.tv_edit_password, R.id.tv_logout, R.id.tv_nav_back,
            R.id.tv_about_us, R.id.rly_clear_cache, R.id.tv_protocol_hint, R.id.rly_select_language})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            case R.id.rl_current_version://最新版本
                getAppNewVersion();
                break;
            case R.id.tv_help_feedback:
                startActivity(AccountFeedbackActivity.getIntent(this));
                break;
            case R.id.tv_edit_password:
                startActivity(new Intent(this, AccountForgetPasswordActivity.class));
                break;
            case R.id.tv_logout:
                mLogoutConfirmDialog.show();
                break;
            case R.id.rly_clear_cache:
                if (isClearCache) {
                    ToastManager.getInstance(getApplicationContext()).showToast(getString(R.string.account_not_cache));
                    return;
                }
                // The dialog fragment is created on first use and then reused. It is shown only
                // when it has no dialog yet or its dialog is hidden, so repeated taps do not show
                // it twice.
                if (null == clearCacheDialog)
                    clearCacheDialog = new AccountClearCacheDialog();
                if (clearCacheDialog.getDialog() == null || !clearCacheDialog.getDialog().isShowing())
                    clearCacheDialog.show(getSupportFragmentManager(), null);

                // The finish listener is set again on every tap. On finish it dismisses the
                // dialog, sets isClearCache and replaces the size label with the zero text.
                clearCacheDialog.setOnClearCacheFinishListener(new AccountClearCacheDialog.OnClearCacheFinishListener() {
                    @Override
                    public void onClearCacheFinish() {
                        clearCacheDialog.dismiss();
                        isClearCache = true;
                        ToastManager.getInstance(getApplicationContext()).showToast(getString(R.string.account_clear_cache_finish));
                        tvCacheSize.setText(R.string.account_zero_mb);
                    }
                });
                break;
            case R.id.tv_about_us:
                startActivity(AccountAboutActivity.getIntent(this));
                break;
            case R.id.tv_protocol_hint: {
                String url = "http://www.app-host.example/share/user.html";
                ProtocolActivity.startActivity(this, "示例协议", url);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_setting;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    private void showDialogUpdate() {

    }

    /**
     * 版本更新
     */
    private void getAppNewVersion() {
    }

    /**
     * 反注册已登陆用户推送
     */

    private void logout() {
        // Push is unregistered first, then the login state and the network token are cleared, all
        // before any screen change.
        XGPushManager.unregisterPush(this);

        LoginStatus.getInstance(this).logout();
        NetClientManager.getInstance().cleanToken();

        // Finishing the screen, the toast and the logout event run 100 ms later through a Handler
        // created on the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
                showToast("退出成功!");
                //通知刷新登录状态
                EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.LOGOUT));
            }
        }, 100);
    }

    @Override
    protected View interceptContentView(int resId) {
        // The content view is the one SmartScrollUtil returns for the given layout resource, with
        // null as its third argument.
        return SmartScrollUtil.interceptScrollBehavior(this, resId, null);
    }
}
