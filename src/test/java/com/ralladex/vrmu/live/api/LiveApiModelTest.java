/*
 * Drives LiveApiModel and LiveRoomApiModel against the stub server, with the demo user logged in
 * again before each test. Each call hands in a PresenterCallbackImpl that stores what comes back
 * in an AtomicReference. StubServerSupport.waitFor then polls until the reference is filled. The
 * await helper wraps this for success replies and turns a failure or a login demand into an
 * AssertionError. Tests that need a failure code write their own callback instead.
 */
package com.ralladex.vrmu.live.api;

import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.live.LiveTestUser;
import com.ralladex.vrmu.live.entities.LiveClassifyList;
import com.ralladex.vrmu.live.model.LiveFavList;
import com.ralladex.vrmu.live.model.LiveProgramList;
import com.ralladex.vrmu.live.model.LiveSendGift;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Gifts, the live lists and follows through the app's API models against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveApiModelTest {
    private LiveApiModel model;
    private User user;

    @Before
    public void setUp() {
        // The login gives every test a reset Store, so follows and coin changes from one test
        // never reach the next.
        user = LiveTestUser.login();
        model = new LiveApiModel();
    }

    /** The server refuses a gift at a balance of 0 (no paid order) with 400; coins the test sets pay for it. */
    @Test
    public void giftNeedsEnoughCoins() {
        LiveRoomApiModel room = new LiveRoomApiModel();
        AtomicReference<Integer> code = new AtomicReference<>();
        // Only onFailure is overridden, because this first send is expected to fail; the code it
        // gets is what the wait below looks for.
        room.sendGift(101, 5, null, 1, new PresenterCallbackImpl<LiveSendGift>(null) {
            @Override
            public void onFailure(int errorCode, String message) {
                code.set(errorCode);
            }
        });
        StubServerSupport.waitFor(() -> code.get() != null);
        assertEquals(Integer.valueOf(400), code.get());
        // The coins are set straight on the server's User object, and the second send reads the
        // balance from there.
        user.coin = 100;
        // This is the same request as before; it succeeds only because of the balance set just
        // above.
        LiveSendGift sent = await(cb -> room.sendGift(101, 5, null, 1, cb));
        assertEquals(0, sent.getCoin());
    }

    /** Runs one request and waits for its result. */
    private static <T> T await(Consumer<PresenterCallbackImpl<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(new PresenterCallbackImpl<T>(null) {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onFailure(int code, String message) {
                // Any failure or login demand becomes an AssertionError carrying the code, so the
                // reason shows in the test output.
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void onNeedLogin() {
                throw new AssertionError("401");
            }
        });
        StubServerSupport.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void categoryListIsFilteredByItsId() {
        LiveClassifyList list = await(cb -> model.getLiveClassifyList("2", 1, cb));
        // This check keeps the loop below from passing on an empty list.
        assertFalse(list.getData().isEmpty());
        for (Live live : list.getData()) {
            // Integer.valueOf is used because getClassifyId returns a boxed Integer, which
            // assertEquals compares with equals.
            assertEquals(Integer.valueOf(2), live.getClassifyId());
        }
    }

    @Test
    public void trackedLiveAndProgramAreListed() {
        // Both follows must succeed before the lists are read, so that each list is expected to
        // have the followed id as its first entry.
        assertTrue(await(cb -> model.setLiveFav(201, 2, cb)));
        assertTrue(await(cb -> model.setLiveFav(302, 1, cb)));
        LiveFavList lives = await(cb -> model.getLiveFavList(1, 10, cb));
        assertEquals(Long.valueOf(201), lives.getData().get(0).getId());
        LiveProgramList programs = await(cb -> model.getLiveFavProgramList(1, 10, cb));
        assertEquals(302, programs.getData().get(0).getId());
    }
}
