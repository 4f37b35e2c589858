/*
 * Tests the settings and feedback screens while the demo user is logged in. The first test fills
 * the picture cache, clears it and checks that the size label drops to zero. It then checks that
 * the mobile data switch writes its preference, that about opens its screen, and that logout
 * happens only after confirming the dialog. The other tests check that clearing an empty cache
 * still reports done, and that feedback under ten characters is refused while longer feedback is
 * stored by the server.
 */
package com.ralladex.vrmu.account.component.act;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.account.AccountTestSupport.type;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    @Test
    public void cacheIsClearedMobileDataSwitchIsKeptAndLogoutAsksFirst() throws IOException {
        AccountTestSupport.loginDemo();
        // A 300 KB file in Glide's photo cache directory makes the shown size nonzero, so the
        // later zero label shows the clear really removed something.
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached-picture");
        Files.write(cached.toPath(), new byte[300 * 1024]);
        AccountSettingActivity activity = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.tv_current_version)).getText().toString().startsWith("V"));
        TextView cacheSize = activity.findViewById(R.id.tv_cache_size);
        assertFalse(activity.getString(R.string.account_zero_mb).equals(cacheSize.getText().toString()));
        tap(activity, R.id.rly_clear_cache);
        // Clearing finishes asynchronously. The test waits for the file to vanish, then runs the
        // looper one second so the label update is applied.
        waitFor(() -> !cached.exists());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.account_zero_mb), cacheSize.getText().toString());

        CompoundButton tip = activity.findViewById(R.id.switchCb);
        tip.setChecked(true);
        // Each read uses the opposite default, so only the stored value can make the assertion
        // pass.
        assertTrue(SPHelper.getBoolean("MOBILE_DATA_USE_TIP_SETTING", false));
        tip.setChecked(false);
        assertFalse(SPHelper.getBoolean("MOBILE_DATA_USE_TIP_SETTING", true));

        tap(activity, R.id.tv_about_us);
        assertEquals(AccountAboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity, R.id.tv_logout);
        // Tapping logout only opens a confirm dialog, so the user is still logged in here.
        assertTrue(LoginStatus.getInstance(activity).isLogin());
        // Confirming in the latest dialog logs out and finishes the screen after a delay, hence
        // the one-second looper run.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        assertFalse(LoginStatus.getInstance(activity).isLogin());
    }

    @Test
    public void clearingAnEmptyCacheFinishes() {
        AccountTestSupport.loginDemo();
        AccountSettingActivity activity = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        tap(activity, R.id.rly_clear_cache);
        // The finish toast is shown after a delay, so each poll also runs the looper 100 ms ahead;
        // without that the main looper would not advance while the test polls.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return activity.getString(R.string.account_clear_cache_finish).equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void feedbackNeedsTenCharactersAndIsKeptByTheServer() {
        User user = AccountTestSupport.loginDemo();
        AccountFeedbackActivity activity = Robolectric.buildActivity(AccountFeedbackActivity.class).setup().get();
        // Short of ten characters with or without the padding spaces, so the length toast must
        // appear whether or not the screen trims.
        type(activity, R.id.et_msg, "  太短了  ");
        tap(activity, R.id.btn_commit);
        assertEquals(activity.getString(R.string.feedback_length), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_msg, "播放页面希望能加上歌词显示功能");
        tap(activity, R.id.btn_commit);
        waitFor(() -> activity.getString(R.string.feedback_success).equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps each user's feedback in a list, read back from the store here.
        assertTrue(Store.get().<String>list(user, "feedback").contains("播放页面希望能加上歌词显示功能"));
    }
}
