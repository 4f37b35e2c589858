/*
 * Tests the home feed against the stub server: paging with pull-to-refresh, and recovery after a
 * failed ad request. The first test counts data-source items after each load step. The second
 * replaces the ad route with one that throws ApiError 500, waits for the state view's retry text,
 * and re-registers HomeRoutes in finally so the normal answer is back before retry is clicked. The
 * helper retry finds the retry view by its text, and pull sends a synthetic drag gesture.
 */
package com.ralladex.vrmu.home.component.fragment;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.stub.server.ApiError;
import com.ralladex.vrmu.stub.server.HomeRoutes;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home feed: ad banner and quick entries, then paged modules; load more appends, a pull refreshes. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest {

    @Test
    public void feedLoadsPagesAndRefreshes() {
        StubServerSupport.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_music);
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) feed.getAdapter();

        // page 1: banner wrapper + 4 quick entries + 2 lives + 3 albums (catalog/home.json)
        waitFor(() -> adapter.getDataSource().size() == 10);
        // Item 0 is the banner wrapper holding 3 banners; item 1 is the first quick entry.
        assertEquals(3, ((BannerWrapper) adapter.getItem(0)).getBanner().size());
        assertEquals("音乐馆", ((FunIndicator) adapter.getItem(1)).getTitle());

        // scrolling to the footer loads page 2 (2 videos + 2 mvs), the last one
        feed.scrollToPosition(adapter.getItemCount() - 1);
        // Page 2 adds 4 items to the first page's 10, giving 14.
        waitFor(() -> adapter.getDataSource().size() == 14);

        // back at the top, a pull on the refresh layout reloads from page 1, with the header once;
        // the pull header says it is loading, then that it is done
        feed.scrollToPosition(0);
        // Idling applies the scroll to the top before touch events are sent.
        ShadowLooper.idleMainLooper();
        View refresh = activity.findViewById(R.id.refresh_layout);
        TextView header = refresh.findViewById(R.id.tv_pull);
        pull(refresh);
        assertEquals(activity.getString(R.string.common_pull_loading), header.getText().toString());
        // Dropping back to 10 shows the list was replaced from page 1 rather than appended to; the
        // next two checks show the banner appears only at item 0.
        waitFor(() -> adapter.getDataSource().size() == 10);
        assertTrue(adapter.getItem(0) instanceof BannerWrapper);
        assertFalse(adapter.getItem(1) instanceof BannerWrapper);
        // 600 ms of clock is advanced before the header text is checked again.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(activity.getString(R.string.complete), header.getText().toString());
    }

    @Test
    public void failedAdRequestShowsRetryThatReloads() {
        StubServerSupport.server().get("/group-app/configs/ad/get-by-page", req -> {
            // Every call to the ad route now fails with status 500.
            throw new ApiError(500, "服务器繁忙");
        });
        HomeActivity activity;
        try {
            activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            waitFor(() -> retry(activity) != null);
        } finally {
            // Restoring the routes in finally means they are back even if the wait above fails, so
            // later calls get the normal ad answer.
            new HomeRoutes().register(StubServerSupport.server());
        }
        retry(activity).performClick();
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) ((RecyclerView) activity.findViewById(R.id.rv_music)).getAdapter();
        waitFor(() -> adapter.getDataSource().size() == 10);
        // Once the reload succeeds, no view with the retry text remains.
        assertNull(retry(activity));
    }

    /** The shown retry view of the state view, or null. */
    private static View retry(HomeActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the whole decor view and adds every view whose text contains
        // the string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.common_state_retry), View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void pull(View view) {
        // All events share the down time t; each event's time is offset from t.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        // Moves run from y 150 to 1100 in steps of 50, which is 20 moves, a drag of 1000 px from
        // the down at y 100. The up event follows at t + 1200 ms.
        for (int y = 150; y <= 1100; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, x, 1100, 0));
    }
}
