package com.ralladex.vrmu.account;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.Reset;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Shared steps of the account tests: a logged-in demo user, typing and tapping on a screen. */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** Logs the demo user in as the login screen would (login status and token). */
    public static User loginDemo() {
        User user = Store.get().userByPhone(Store.DEMO_PHONE);
        AccountInfo info = new Gson().fromJson(new Gson().toJson(user), AccountInfo.class);
        info.setToken(Store.get().login(user));
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(info);
        NetClientManager.getInstance().setToken(info.getToken());
        return user;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view; time moves on and ButterKnife's click guard opens first, so no debounce drops the tap. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        Reset.clicks();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of the shown dialog fragment of this type. */
    public static View dialog(FragmentActivity activity, Class<? extends Fragment> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }
}
