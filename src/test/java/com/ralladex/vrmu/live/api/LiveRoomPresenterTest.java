package com.ralladex.vrmu.live.api;

import com.ralladex.vrmu.live.component.act.LiveForeshowActivity;
import com.ralladex.vrmu.live.events.IMEvent;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** IM login (called by HomeActivity at start): the user is logged in to the IM and the app is told. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPresenterTest {
    private IMEvent<?> event;

    @Subscribe
    public void onIm(IMEvent<?> e) {
        event = e;
    }

    @Test
    public void loginImTellsTheApp() {
        EventBus.getDefault().register(this);
        new LiveRoomPresenter(Robolectric.setupActivity(LiveForeshowActivity.class)).loginIM("10001", "sign");
        waitFor(() -> event != null);
        EventBus.getDefault().unregister(this);
        assertEquals(IMEvent.IMEventEnum.LOGIN_IM_SUCCESS, event.getType());
        assertEquals("10001", TIMManager.getInstance().getLoginUser());
    }
}
