/*
 * Checks that opening HomeActivity logs the user in to the IM, and that a forced-offline event
 * then logs them out and shows a dialog. The test logs the demo user in to the app, starts the
 * activity and waits for the IM to report that user's id. It then posts a FORCE_OFFLINE
 * RefreshLoginView event on the EventBus.
 */
package com.ralladex.vrmu.live.api;

import com.ralladex.vrmu.common.component.dialog.ImAppDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.live.LiveTestUser;
import com.ralladex.vrmu.stub.server.User;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** IM login at start: HomeActivity logs the user in to the IM (LiveRoomPresenter.loginIM); forced offline asks him to log in again. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPresenterTest {

    @Test
    public void homeLogsInToTheImAndForcedOfflineShowsTheDialog() {
        User user = LiveTestUser.login();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The IM reports its login user as a string, so the numeric user id is turned into one
        // before comparing.
        waitFor(() -> String.valueOf(user.id).equals(TIMManager.getInstance().getLoginUser()));

        EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.FORCE_OFFLINE));
        // Running the main looper lets whatever the event's handling queued there happen before
        // the dialog and the login state are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImAppDialog);
        assertFalse(LoginStatus.getInstance(home).isLogin());
        // The activity is taken through pause, stop and destroy before the test ends.
        controller.pause().stop().destroy();
    }
}
