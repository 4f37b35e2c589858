package com.ralladex.vrmu.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start: runs {@link LaunchAndCapture} (VrMuApplication, then the launcher
 * HomeActivity, under Robolectric as host) and exits with its result.
 */
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchAndCapture.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
