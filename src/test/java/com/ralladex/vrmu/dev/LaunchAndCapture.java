/*
 * Runs the app's real start path in Robolectric. It reads or starts the API server, lists the
 * Application and its delegates, builds the launcher activity, lets the main looper run for a
 * while, and draws the window into a PNG. Output goes to standard output and to a file under
 * target. The delegate listing reads a private field by reflection, so it depends on the
 * Application's superclass having a field with that name.
 */
package com.ralladex.vrmu.dev;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Boots the app as the system would (the manifest's Application, then the launcher activity),
 * against the stand-in API server, prints what started and writes target/screenshot.png.
 * Not a test: its name keeps Surefire from picking it up; StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAndCapture {

    @Test
    public void launch() throws Exception {
        // A vrmu.server system property chooses an existing server; when it is unset or empty, the
        // local one is started and its address used.
        String server = System.getProperty("vrmu.server");
        if (server == null || server.isEmpty()) {
            server = StubServerSupport.start();
        } else {
            // With an outside server only the app's services are bound, and the local server is
            // not started.
            StubServerSupport.bindAppServices();
        }
        System.out.println("API server: " + server);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // getDeclaredField sees only the superclass's own fields, so this throws
        // NoSuchFieldException if that class has no appDelegates.
        Field delegates = app.getClass().getSuperclass().getDeclaredField("appDelegates");
        delegates.setAccessible(true);
        for (Object delegate : (List<?>) delegates.get(app)) {
            System.out.println("  delegate: " + delegate.getClass().getName());
        }
        // The launcher activity is whatever the manifest declares for this package, loaded below
        // by class name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("Launcher activity: " + activity.getClass().getName());
        // Fifty rounds of idling the main looper and sleeping 40 ms, about two seconds in all,
        // give background replies time to be posted and handled.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("Fragment: " + f.getClass().getName() + " tag=" + f.getTag()
                        + " added=" + f.isAdded());
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the laid-out decor view; at w360dp-h640dp with xhdpi's 2x density,
        // the screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, so the file lands under the working directory, and mkdirs creates
        // target if needed.
        File out = new File("target/screenshot.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x"
                + bitmap.getHeight() + ")");
    }
}
