package com.ralladex.vrmu.testutil;

import android.app.Application;
import android.content.ComponentName;

import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test support: the stand-in API server in-process.
 * {@code start()}: starts it once on a free port (later calls reuse it), sets the system property
 * {@code vrmu.server} to its base URL (NetClientManager sends the app's requests there) and returns
 * that URL. {@code server()}: the running server (started if needed).
 * {@code waitFor(cond)}: idles the main looper and sleeps 20 ms until cond holds; fails after 10 s.
 * Server state lives in Store.get() ({@code reset()} for a clean start).
 * {@code bindAppServices()} (also done by start()): as the system would, hands the app's bound
 * service (MusicPlayService) to bindService, which Robolectric otherwise answers with no binder.
 */
public final class StubServerSupport {
    private static StubServer server;

    private StubServerSupport() {
    }

    public static synchronized String start() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the stand-in server", e);
            }
        }
        System.setProperty("vrmu.server", server.baseUrl());
        bindAppServices();
        return server.baseUrl();
    }

    public static void bindAppServices() {
        try {
            Application app = RuntimeEnvironment.getApplication();
            MusicPlayService service = Robolectric.buildService(MusicPlayService.class).create().get();
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, MusicPlayService.class), service.onBind(null));
        } catch (RuntimeException e) {
            // no running application yet (a start from @BeforeClass)
        }
    }

    public static StubServer server() {
        start();
        return server;
    }

    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted");
            }
        }
    }
}
