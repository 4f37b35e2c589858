/*
 * Tests the drawer menu of HomeActivity against the stub server. The logged-in test creates a user
 * in the stub Store and logs in on both LoginStatus and the network client with the token the
 * Store issues. It then changes the server-side record, so the header can show the new values only
 * if it asks user/detail after start. It opens the drawer by tapping tv_user, lets the slide
 * finish, checks the header fields, and taps nine entries in turn, matching each started activity
 * to its screen. The logged-out test clears both login states and checks that an entry leads to
 * the login screen.
 */
package com.ralladex.vrmu.home.component.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountBuyRecordActivity;
import com.ralladex.vrmu.account.component.act.AccountDownloadedActivity;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.account.component.act.AccountSettingActivity;
import com.ralladex.vrmu.account.component.act.AccountUserInfoActivity;
import com.ralladex.vrmu.account.component.act.AccountUserMessageActivity;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.live.component.act.LiveMyTrackActivity;
import com.ralladex.vrmu.music.component.act.MusicILikeActivity;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.pay.component.act.WaCoinBuyVipActivity;
import com.ralladex.vrmu.pay.component.act.WaCoinHomeActivity;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer menu: the header from /group-app/user/detail, entries open their screens or the login. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuFragmentTest {

    /**
     * Both tests build the home screen through this helper, so each gets a created play service
     * before the activity exists.
     */
    private static HomeActivity home() {
        // the music service the home screen binds, as the system would give it
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void loggedInMenuShowsUserDetailAndOpensEntries() {
        StubServerSupport.start();
        User user = Store.get().createUser("13900000031", "123456", "菜单用户");
        // The Gson round trip copies the stub user's fields into AccountInfo wherever their JSON
        // names match.
        AccountInfo info = new Gson().fromJson(new Gson().toJson(user), AccountInfo.class);
        info.setToken(Store.get().login(user));
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(info);
        // The same token is set on the network client, so requests from the menu carry this login.
        NetClientManager.getInstance().setToken(info.getToken());
        // the server's record changes after login: the menu shows what user/detail answers
        user.nickName = "新昵称";
        user.vipType = 1000010;
        user.remainingDays = "30";
        user.level = "5";
        user.coin = 88;

        HomeActivity activity = home();
        tap(activity, R.id.tv_user);
        settle(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        TextView name = activity.findViewById(R.id.tv_username);
        // The detail request returns asynchronously, so the name is polled first. The other header
        // fields are read only after the new name shows.
        waitFor(() -> "新昵称".equals(name.getText().toString()));
        assertEquals(activity.getString(R.string.vip_surplus_day, "30"), text(activity, R.id.tv_vip_surplus_day));
        assertEquals("Lv 5", text(activity, R.id.tv_lv));
        assertEquals("月VIP", text(activity, R.id.tv_vip_level));
        assertEquals(activity.getString(R.string.home_menu_virtual_coin, "88"), text(activity, R.id.tv_virtual_coin));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_face).getVisibility());

        // entries and screens are parallel arrays, so index i pairs a tapped view with the
        // activity it must start.
        int[] entries = {R.id.ll_vip_info, R.id.iv_face, R.id.rly_virtual_coin, R.id.tv_buy_record, R.id.tv_download,
                R.id.tv_like_music, R.id.tv_setting, R.id.tv_attention_live, R.id.ll_message};
        Class<?>[] screens = {WaCoinBuyVipActivity.class, AccountUserInfoActivity.class, WaCoinHomeActivity.class,
                AccountBuyRecordActivity.class, AccountDownloadedActivity.class, MusicILikeActivity.class,
                AccountSettingActivity.class, LiveMyTrackActivity.class, AccountUserMessageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(activity, entries[i]);
            // Each recorded start is removed here, so the next pass sees only its own.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutEntryAsksForLogin() {
        StubServerSupport.start();
        // The app's login state and the network client's token are both cleared, so no request
        // carries an old login.
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).logout();
        NetClientManager.getInstance().cleanToken();
        HomeActivity activity = home();
        // With no login, the name field shows the welcome hint instead of a nickname.
        assertEquals(activity.getString(R.string.home_menu_welcome_hint), text(activity, R.id.tv_username));

        tap(activity, R.id.tv_buy_record);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Draws frames while time passes, so the drawer's slide runs to its end. */
    private static void settle(HomeActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size. createBitmap throws IllegalArgumentException
        // if the width or height is 0, so the activity must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 rounds of 50 ms advance the clock by 1 s, and each round draws a frame.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
