package com.ralladex.vrmu.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * View helpers: double-click guard, screenshots, dialog fragments.
 */
public class ViewUtils {

    private static final long DOUBLE_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastClickId;

    /**
     * True when the same view was clicked again within 500 ms (the second click is to be ignored).
     */
    public static boolean isDoubleClick(View view) {
        long now = System.currentTimeMillis();
        int id = view.getId();
        boolean isDouble = id == lastClickId && now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickId = id;
        lastClickTime = now;
        return isDouble;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * Draws the activity's window into a bitmap.
     */
    public static Bitmap getActivityShot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG into the screenshot folder and returns its path (null on failure).
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File file = new File(FileUtil.getScreenShotDir(), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Shows the dialog fragment with the arguments, unless it is already added.
     */
    public static void showDialog(FragmentActivity activity, Bundle args, DialogFragment dialog) {
        if (activity == null || dialog == null || dialog.isAdded()) {
            return;
        }
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }
}
