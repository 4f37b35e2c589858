/*
 * Opens the classify popup from the home screen's tv_menu and lays out its list by hand so rows
 * exist. It clicks the second row and checks that the popup closes and that HomeClassifyActivity
 * starts. The activity built from that Intent is then checked for the row's name as title and for
 * its visible no-program view.
 */
package com.ralladex.vrmu.home.component.popup;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.home.component.activity.HomeClassifyActivity;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The classify popup on the home feed: three entries, each opens HomeClassifyActivity titled by it. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupMenuTest {

    @Test
    public void entryOpensClassifyScreen() {
        StubServerSupport.start();
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        tap(activity, R.id.tv_menu);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView menu = popup.getContentView().findViewById(R.id.rv_menu);
        // The width is measured at exactly 400 and the height at most 800; layout then uses the
        // measured height, so the rows are created.
        menu.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 400, menu.getMeasuredHeight());
        assertEquals(3, menu.getAdapter().getItemCount());
        String name = activity.getString(R.string.music_home_menu_teenagers);
        // Row 1, the second, must carry the music_home_menu_teenagers string, which is also the
        // title checked on the next screen.
        assertEquals(name, ((TextView) menu.getChildAt(1).findViewById(R.id.tv_menu_name)).getText().toString());

        menu.getChildAt(1).performClick();
        // Idling runs work posted by the click, after which the popup is closed and a started
        // activity is recorded.
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeClassifyActivity.class.getName(), next.getComponent().getClassName());

        // the code's classify data is an empty list: the screen shows its title and "no program"
        HomeClassifyActivity classify = Robolectric.buildActivity(HomeClassifyActivity.class, next).setup().get();
        assertEquals(name, ((TextView) classify.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(View.VISIBLE, classify.findViewById(R.id.lay_no_program).getVisibility());
    }
}
