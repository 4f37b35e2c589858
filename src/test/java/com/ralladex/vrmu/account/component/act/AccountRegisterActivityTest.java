/*
 * Runs registration end to end against the stub server: phone and SMS code on the register screen,
 * the protocol checkbox, then nickname and a repeated password on the info screen. Each missing or
 * mismatched input is refused with a toast that is checked at once. The final step logs the new
 * user in with zero coins, adds the user to the store and starts the home screen with a success
 * flag.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Intent;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.account.AccountTestSupport.type;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterActivityTest {

    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    @Test
    public void registerWithCodeProtocolThenNicknameAndPasswordLogsIn() {
        // Logs out first, because the shared login status may still hold a user from another test
        // and would make the later isLogin wait pass at once.
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).logout();
        String phone = "13911112222";
        AccountRegisterActivity register = Robolectric.buildActivity(AccountRegisterActivity.class).setup().get();
        type(register, R.id.et_username, phone);
        tap(register, R.id.tv_get_verify_code);
        // Waits for both the stored code and a toast, so the screen has also handled the reply
        // before the code is typed.
        waitFor(() -> Store.get().smsCode(phone, "2") != null && ShadowToast.getTextOfLatestToast() != null);
        type(register, R.id.et_verify_code, Store.get().smsCode(phone, "2"));
        tap(register, R.id.tv_register);
        // With the protocol unselected, the register tap is refused on the screen with no request
        // sent.
        assertEquals(register.getString(R.string.account_user_protocol_not_select), ShadowToast.getTextOfLatestToast());

        // Selects the protocol. The next register tap sends the request, and the info screen
        // starts only after the reply, hence the wait for a started activity.
        tap(register, R.id.tv_select_protocol);
        tap(register, R.id.tv_register);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(AccountPerfectInfoActivity.class.getName(), next.getComponent().getClassName());

        AccountPerfectInfoActivity info = Robolectric.buildActivity(AccountPerfectInfoActivity.class, next).setup().get();
        type(info, R.id.et_nichen, "新用户");
        type(info, R.id.et_user_fore, "abc123");
        // Differs in the last character to trigger the mismatch toast.
        type(info, R.id.et_user_fore2, "abc124");
        tap(info, R.id.tv_affirm);
        assertEquals(info.getString(R.string.account_pwd_register_differ), ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_user_fore2, "abc123");
        tap(info, R.id.tv_affirm);
        waitFor(() -> LoginStatus.getInstance(info).isLogin());
        assertEquals("新用户", LoginStatus.getInstance(info).getNickname());
        assertEquals(0, LoginStatus.getInstance(info).getCoin());
        assertNotNull(Store.get().userByPhone(phone));
        android.content.Intent home = shadowOf(info).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen must be started with success set to true.
        assertTrue(home.getBooleanExtra("success", false));
    }
}
