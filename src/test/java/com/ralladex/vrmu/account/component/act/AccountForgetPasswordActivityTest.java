/*
 * Walks through the password reset across two screens against the stub server. The phone gets an
 * SMS code, which leads on to the modify screen. There a mismatched repeat is refused with a
 * toast, and a matching pair finishes both screens and changes the password on the store's user
 * object.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Intent;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountForgetPasswordActivityTest {

    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    @Test
    public void smsCodeThenNewPasswordTwiceReplacesThePassword() {
        String phone = "13933334444";
        // The store outlives a single test, so the user is reused if an earlier run already
        // created it.
        User user = Store.get().userByPhone(phone) != null ? Store.get().userByPhone(phone) : Store.get().createUser(phone, "old-pass", "忘记密码");
        AccountForgetPasswordActivity forget = Robolectric.buildActivity(AccountForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_username, phone);
        tap(forget, R.id.tv_get_verify_code);
        // The code exists in the store only after the request reaches the server, so the test
        // waits for it and then reads it back under the same "3" key.
        waitFor(() -> Store.get().smsCode(phone, "3") != null);
        type(forget, R.id.et_verify_code, Store.get().smsCode(phone, "3"));
        tap(forget, R.id.tv_next_step);
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(AccountModifyPasswordActivity.class.getName(), next.getComponent().getClassName());

        AccountModifyPasswordActivity modify = Robolectric.buildActivity(AccountModifyPasswordActivity.class, next).setup().get();
        type(modify, R.id.et_new_password, "new-pass");
        // Differs by one character. The differ toast is checked right after the tap without
        // waiting, so the screen must refuse the pair itself.
        type(modify, R.id.et_repeat_password, "new-pas");
        tap(modify, R.id.tv_modify);
        assertEquals(modify.getString(R.string.account_pwd_reset_differ), ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_repeat_password, "new-pass");
        tap(modify, R.id.tv_modify);
        waitFor(modify::isFinishing);
        // The store changes its user object in place, so the reference taken at the start already
        // sees the new password.
        assertEquals("new-pass", user.password);
        waitFor(forget::isFinishing);
    }
}
