/*
 * Hosts the home screen: a main content fragment plus a left-side drawer menu, and runs start-up
 * work that depends on login state. onInitial registers with EventBus, attaches both fragments and
 * wires their buttons to toggleDrawer. onProcessLogic restores the saved token, logs into IM,
 * fetches the user's details and loads the gift list. User details flow through getUserDetail into
 * onUserDetailData, which pushes them into the menu fragment and falls back to imRegister when the
 * account has no IM signature. EventBus events about IM login and login state changes re-run these
 * steps or log the user out, and onDestroy unregisters from the bus.
 */
package com.ralladex.vrmu.home.component.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.huawei.android.hms.agent.HMSAgent;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.component.dialog.AccountTipDialog;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.dialog.ImAppDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.common.model.update.UpdateManager;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.common.util.AppManager;
import com.ralladex.vrmu.common.util.FragmentSwitcher;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.home.api.HomeView;
import com.ralladex.vrmu.home.component.event.HomeDrawerEvent;
import com.ralladex.vrmu.home.component.fragment.HomeMainFragment;
import com.ralladex.vrmu.home.component.fragment.HomeMenuFragment;
import com.ralladex.vrmu.home.util.HomeGuideUtil;
import com.ralladex.vrmu.live.api.LiveRoomPresenter;
import com.ralladex.vrmu.live.events.IMEvent;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveGiftWrapper;
import com.ralladex.vrmu.music.component.actDelegate.MusicInitPlayerDelegate;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity implements HomeView.HomeDataView {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Created anew each time a "success" flag arrives, either at launch or through onNewIntent.
     */
    @Nullable
    private AccountTipDialog tipDialog;
    /**
     * Set only when the menu fragment was attached, and nulled in onDestroy; callbacks check it
     * before touching the menu.
     */
    @Nullable
    private HomeMenuFragment homeMenuFragment;
    private String url;
    private AccountPresenter presenter;
    private boolean isRegister;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at zero means the
     * first press always shows it.
     */
    private long mExitTime = 0;
    private LiveRoomPresenter liveRoomPresenter;
    /**
     * Counts failed gift-list requests and is never reset, so at most six attempts run per
     * activity instance.
     */
    private int getLiveGitfListRetry;
    private ImAppDialog imAppDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // setup.
        apiIsShowLoading = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
        isRegister = bundle.getBoolean("success", false);
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        if (isRegister) {
            tipDialog = new AccountTipDialog(this);
            tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tipDialog.show();
        }
        presenter = new AccountPresenter(this);
        liveRoomPresenter = new LiveRoomPresenter(this);

        try {
            // Only the side effect of obtaining the DBController instance is wanted; the returned
            // instance is not kept.
            DBController.getInstance(this);
        } catch (SQLException e) {
        }

        //add home main fragment
        FragmentSwitcher fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        // The result is checked for null and type before the cast, so the listener is attached
        // only when a HomeMainFragment comes back.
        Fragment fragment = fragmentSwitcher.switchFragment(R.id.fly_main_fragment_container, new HomeMainFragment(), "main");
        if (fragment != null && fragment instanceof HomeMainFragment) {
            HomeMainFragment mainHomeFragment = (HomeMainFragment) fragment;
            mainHomeFragment.setOnOpenMenuClickListener(this::toggleDrawer);
        }

        //add menu fragment to left side menu
        fragment = fragmentSwitcher.switchFragment(R.id.fly_menu_fragment_container, new HomeMenuFragment(), "menu");
        if (fragment != null && fragment instanceof HomeMenuFragment) {
            homeMenuFragment = (HomeMenuFragment) fragment;
            // The menu's own button closes the drawer through the same toggle used to open it.
            homeMenuFragment.setOnMenuClickListener(view -> {
                toggleDrawer();
            });
        }
        checkUpdate();
        // Only opening the drawer does anything: it posts HomeDrawerEvent(true) for subscribers.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                EventBus.getDefault().post(new HomeDrawerEvent(true));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    /**
     * Register and perfect-info return here with SINGLE_TOP|CLEAR_TOP, so the "success" extra
     * arrives on the running instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same dialog as the isRegister path in onInitial, but read straight from the new intent;
        // isRegister itself is not updated.
        if (intent.getBooleanExtra("success", false)) {
            tipDialog = new AccountTipDialog(this);
            tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tipDialog.show();
        }
    }

    private void checkUpdate() {
        UpdateManager manager = new UpdateManager(this);
        manager.checkUpdate();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        addActivityDelegate(new MusicInitPlayerDelegate());
        // APPVERSION is static on NetClientManager and is set before any request below is started.
        NetClientManager.APPVERSION = Utils.getVersionName(this);
        NetClientManager netClientManager = NetClientManager.getInstance();
        //自动登录
        if (LoginStatus.getInstance(this).isLogin()) {
            // When logged in, the stored token is restored on the shared client before the IM
            // login and the user-detail request are started.
            netClientManager.setToken(LoginStatus.getInstance(this).getToken());
            //im重新登录
            autoImLoginRegister();

            getUserDetail();
        }

        // The gift list is fetched whatever the login state.
        getLiveGitfList();
    }

    private void autoImLoginRegister() {
        String tlserImSign = LoginStatus.getInstance(this).getImSign();
        // With a stored IM signature, IM login uses the stored uid; without one, imRegister
        // fetches a signature and logs in on success.
        if (!TextUtils.isEmpty(tlserImSign)) {
            Long uid = LoginStatus.getInstance(this).getUid();
            liveRoomPresenter.loginIM(String.valueOf(uid), tlserImSign);
        } else {
            imRegister();
        }
    }

    private void getLiveGitfList() {
        liveRoomPresenter.getLiveGitfList(new PresenterCallbackImpl<List<LiveGift>>(this, false) {

            @Override
            public void onSuccess(List<LiveGift> liveGiftList) {
                // Nothing is saved for a null or empty list.
                if (liveGiftList == null || liveGiftList.isEmpty()) {
                    return;
                }
                LiveGiftWrapper wrapper = new LiveGiftWrapper();
                wrapper.setData(liveGiftList);
                LocalDataHelper.saveLiveRoomGitfList(HomeActivity.this, wrapper);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Counting starts at the first failure, e.g. failures 1 to 5 each retry (attempts
                // 2 to 6) and the sixth failure stops.
                getLiveGitfListRetry += 1;
                if (getLiveGitfListRetry > 5) {
                    return;
                }
                getLiveGitfList();
            }

            @Override
            public void onCloseLoading() {
            }
        });
    }

    public void toggleDrawer() {
        // Opening also refreshes user details so the menu gets current account data; closing
        // fetches nothing.
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.START);
            //抽屉菜单展开获取用户信息
            getUserDetail();
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
        }

    }

    private void getUserDetail() {
        // Success and need-login both end in onUserDetailData; need-login passes null, which the
        // menu receives as an empty AccountInfo.
        presenter.getUserDetail(new PresenterCallbackImpl<AccountInfo>(this, false) {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                onUserDetailData(accountInfo);
            }

            @Override
            public void onNeedLogin() {
                onUserDetailData(null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it and the activity stays.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected View interceptContentView(int layoutId) {
        // On first launch the guide flag is saved and a guide layout wraps the content. The normal
        // content view, built from getLayoutId(), is inserted at index 0, so the guide's children
        // are drawn over it.
        if (!LocalDataHelper.isShowHomeGuide(this)) {
            LocalDataHelper.saveShowHomeGuide(this, true);
            ViewGroup parent = (ViewGroup) HomeGuideUtil.addGuideLayout(this, null);
            parent.addView(super.interceptContentView(getLayoutId()), 0);
            return parent;
        }
        return super.interceptContentView(getLayoutId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the drawer closed, two back presses within 2000 ms are needed to exit. E.g. a press
        // at t=10000 shows the toast and records the time, a press at t=11500 (1500 ms later)
        // calls System.exit(0), but one at t=12500 shows the toast again. Returning true consumes
        // the event so onBackPressed is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && !drawerLayout.isDrawerOpen(GravityCompat.START)) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Once homeMenuFragment is null, later onUserDetailData and imRegister callbacks return
        // without touching the menu.
        drawerLayout = null;
        homeMenuFragment = null;
        presenter = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_home;
    }

    @Override
    public void onUserDetailData(AccountInfo accountInfo) {
        // Without a menu fragment nothing happens, not even the IM signature check.
        if (null == homeMenuFragment) {
            return;
        }
        // A null account is replaced by an empty AccountInfo so the menu always receives an
        // object; a real account with no IM signature triggers imRegister.
        if (accountInfo == null) {
            accountInfo = new AccountInfo();
        } else {
            if (TextUtils.isEmpty(accountInfo.getTlserImSign())) {
                imRegister();
            }
        }

        homeMenuFragment.setAccountInfo(accountInfo);
    }

    private void imRegister() {
        presenter.imRegister(new PresenterCallbackImpl<AccountInfo>(HomeActivity.this, false) {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                // Both the account and the menu must be present; if the menu is gone the IM login
                // is skipped too. Failure, need-login and loading-close are deliberately no-ops.
                if (accountInfo != null && homeMenuFragment != null) {
                    liveRoomPresenter.loginIM(String.valueOf(accountInfo.getId()), accountInfo.getTlserImSign());
                    homeMenuFragment.setImSign(accountInfo.getTlserImSign());
                }
            }

            @Override
            public void onCloseLoading() {
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }

            @Override
            public void onNeedLogin() {
            }
        });
    }

    @Subscribe
    public void onIMEvent(IMEvent imEvent) {
        // Only LOGIN_IM_SUCCESS is handled: offline push is enabled on TIMManager, then an HMS
        // push token is requested and logged.
        switch (imEvent.getType()) {
            case LOGIN_IM_SUCCESS:
                onIMLoginSuccess();
                HMSAgent.Push.getToken(token -> L.log("PUSH_HW_TAG", "连接华为推送:" + token));
                break;
        }
    }

    private void onIMLoginSuccess() {
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    @Subscribe
    public void onRefreshLoginViewEvent(RefreshLoginView refreshLoginView) {
        if (refreshLoginView == null) {
            return;
        }
        switch (refreshLoginView.getType()) {
            case RefreshLoginType.LOGIN:
                getUserDetail();
                //im重新登录
                autoImLoginRegister();
                break;
            //imregister
            case RefreshLoginType.REGISTER:
                autoImLoginRegister();
                break;
            case RefreshLoginType.FORCE_OFFLINE:
                XGPushManager.unregisterPush(this);  //手机注销
                LoginStatus.getInstance(this).logout();
                NetClientManager.getInstance().cleanToken();
                // The dialog is attached to AppManager's current activity rather than this one, so
                // it appears over whichever screen is in front.
                imAppDialog = new ImAppDialog(AppManager.getAppManager().currentActivity(), R.style.Dialog_full);
                Window window = imAppDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
                imAppDialog.setContentText("您的账号已在另外一台设备登录\n请重新登录！");
                imAppDialog.show();
                break;
            case RefreshLoginType.USER_SIG_EXPIRED:
                XGPushManager.unregisterPush(this);  //手机注销
                LoginStatus.getInstance(this).logout();
                NetClientManager.getInstance().cleanToken();
                imAppDialog = new ImAppDialog(AppManager.getAppManager().currentActivity(), R.style.Dialog_full);
                Window window2 = imAppDialog.getWindow();
                WindowManager.LayoutParams lp2 = window2.getAttributes();
                window2.setAttributes(lp2);
                window2.setGravity(Gravity.CENTER);
                imAppDialog.setContentText("您的账号登录过期\n请重新登录！");
                imAppDialog.show();
                break;
            default:
                break;
        }

        if (homeMenuFragment == null) {
            return;
        }

        homeMenuFragment.initUser();
    }
}
