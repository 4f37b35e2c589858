/*
 * Makes the left drawer of a DrawerLayout easier to open by setting its drag-edge width to a
 * fraction of the screen. It does this through reflection on the support library's private left
 * ViewDragHelper and its edge-size field.
 */
package com.ralladex.vrmu.live.widget;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

/**
 * Widens the edge from which a DrawerLayout's left drawer can be dragged open: the edge becomes
 * the given fraction of the screen width.
 */
public class DrawerLayoutManager {

    public void setDrawerEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // Null activity or drawer is ignored, and the default edge stays in place.
        if (activity == null || drawerLayout == null) return;
        try {
            // Relies on private field names inside the support library. If a name is not found,
            // NoSuchFieldException is caught below and the edge is left unchanged.
            Field leftDraggerField = DrawerLayout.class.getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
            Field edgeSizeField = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: a 1080 px wide screen with 0.3 gives an edge of 324 px, truncated toward
            // zero. Only the left dragger is changed.
            edgeSizeField.setInt(leftDragger, (int) (dm.widthPixels * displayWidthPercentage));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
