/*
 * Tests both ways of logging in on the login screen against the stub server. Each test first logs
 * out through the shared login status so that state from another test cannot leak in. It then
 * checks that a wrong password or SMS code is refused with a server message while the user stays
 * logged out, and that the right one logs the demo user in.
 */
package com.ralladex.vrmu.account.component.act;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.account.AccountTestSupport.type;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {

    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    private AccountLoginActivity open() {
        // LoginStatus is a shared instance that keeps its state between tests, so logout runs
        // before each screen is built.
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).logout();
        return Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginLogsInAndWrongPasswordIsRefused() {
        AccountLoginActivity activity = open();
        // The screen starts in SMS code mode; this tap switches it to password entry.
        tap(activity, R.id.tv_switch_login_method);
        type(activity, R.id.et_username, Store.DEMO_PHONE);
        type(activity, R.id.et_password, "wrong-password");
        tap(activity, R.id.tv_login);
        // The refusal comes back as a toast after the server replies, so the test polls for it
        // instead of checking right after the tap.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginStatus.getInstance(activity).isLogin());

        type(activity, R.id.et_password, Store.DEMO_PASSWORD);
        tap(activity, R.id.tv_login);
        waitFor(() -> LoginStatus.getInstance(activity).isLogin());
        assertEquals(Store.DEMO_PHONE, LoginStatus.getInstance(activity).getPhone());
        // The screen finishes a short time after login, so the main looper is run one second ahead
        // before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsCodeLoginAndEmptyPhoneIsRefused() {
        AccountLoginActivity activity = open();
        // The QQ and WeChat buttons are tapped only to show that they log no one in.
        tap(activity, R.id.tv_qq_login);
        tap(activity, R.id.tv_wx_login);
        assertFalse(LoginStatus.getInstance(activity).isLogin());
        tap(activity, R.id.tv_login);
        // An empty phone is refused by the screen itself, checked at once with no wait.
        assertEquals(activity.getString(R.string.account_username_cannot_empty), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_username, Store.DEMO_PHONE);
        tap(activity, R.id.tv_get_verify_code);
        // The wait also requires the code button to turn unclickable once a code has been
        // requested, so a second request cannot be sent meanwhile.
        waitFor(() -> Store.get().smsCode(Store.DEMO_PHONE, "1") != null && !activity.findViewById(R.id.tv_get_verify_code).isClickable());
        // Any code other than the stored one must be refused by the server.
        type(activity, R.id.et_verify_code, "000000");
        tap(activity, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.et_verify_code, Store.get().smsCode(Store.DEMO_PHONE, "1"));
        tap(activity, R.id.tv_login);
        waitFor(() -> LoginStatus.getInstance(activity).isLogin());
        assertTrue(LoginStatus.getInstance(activity).getToken().length() > 0);
    }
}
