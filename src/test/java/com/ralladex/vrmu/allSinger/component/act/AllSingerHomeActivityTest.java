/*
 * Opens the contest home screen after login and checks that its tabs fill from the server. It also
 * checks that a vote through the ranking's support button is recorded, and that the ranking info
 * dialog and the intro and rules pages open. Lists are read through SingerTestSupport.rows and
 * fragment, so each wait counts the rows a given fragment's list holds. The vote runs from a
 * ranking row to the gift dialog, then confirm, then a ConfirmDialog, and its effect is read
 * straight from the server's Store.
 */
package com.ralladex.vrmu.allSinger.component.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.component.dialog.AllSingerRankingDialog;
import com.ralladex.vrmu.allSinger.component.fragment.AllRecommendVideoListFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerHomeRankingListFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerOverallRankHotFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerPromotedLiveFragment;
import com.ralladex.vrmu.allSinger.component.fragment.AllSingerSubMassfragment;
import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.dialog.ConfirmDialog;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ralladex.vrmu.liveSinger.SingerTestSupport.fragment;
import static com.ralladex.vrmu.liveSinger.SingerTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The all-singer contest: its tabs, a vote through AllSingerGiveDialog, the ranking dialog. */
@RunWith(RobolectricTestRunner.class)
public class AllSingerHomeActivityTest {

    /**
     * Logs out after each test so the next login starts fresh.
     */
    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    @Test
    public void tabsFillAndAVoteUsesTickets() {
        User user = SingerTestSupport.login(0);
        AllSingerHomeActivity home = Robolectric.buildActivity(AllSingerHomeActivity.class).setup().get();
        // Waits for all four lists at once: the video list anywhere in the window, plus the singer
        // lists of three fragments, each with exactly two rows.
        StubServerSupport.waitFor(() -> !rows(home.getWindow().getDecorView(), R.id.rv_video_vr).isEmpty()
                && rows(fragment(home, AllSingerSubMassfragment.class).getView(), R.id.rcv_live_singer).size() == 2
                && rows(fragment(home, AllSingerPromotedLiveFragment.class).getView(), R.id.rcv_live_singer).size() == 2
                && rows(fragment(home, AllRecommendVideoListFragment.class).getView(), R.id.rcv_live_singer).size() == 2);
        RecyclerView mass = fragment(home, AllSingerSubMassfragment.class).getView().findViewById(R.id.rcv_live_singer);
        // Rows in the adapter are not enough here; the wait goes on until the list has child
        // views.
        StubServerSupport.waitFor(() -> mass.getChildCount() > 0);

        AllSingerOverallRankHotFragment ranking = fragment(home, AllSingerOverallRankHotFragment.class);
        // The list is fetched once, and the wait below relies on this same list growing as the
        // reply arrives.
        List<Object> rows = rows(ranking.getView(), R.id.rc_content);
        StubServerSupport.waitFor(() -> rows.size() == 2);
        // A bare View with the tv_support id takes the place of the row's support button, so the
        // click handler is called directly for the second row.
        View support = new View(home);
        support.setId(R.id.tv_support);
        ranking.OnRecycleItemClick(support, (LiveMassBean) rows.get(1));
        // The dialog opens after a request, so the test waits for it to be showing.
        StubServerSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // One press of bt_add, then confirm sends the vote.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The ConfirmDialog appearing marks the end of the vote request.
        StubServerSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // Reads the server's per-user ticketsUsed map, whose first value must be 2 after that
        // single add and confirm.
        assertEquals(2, Store.get().<Integer>map(user, "singer.ticketsUsed").values().iterator().next().intValue());

        // The ranking list button opens AllSingerRankingDialog as the latest dialog, and close
        // must dismiss it.
        fragment(home, AllSingerHomeRankingListFragment.class).getView().findViewById(R.id.tv_rank_list).performClick();
        AllSingerRankingDialog info = (AllSingerRankingDialog) ShadowDialog.getLatestDialog();
        info.findViewById(R.id.iv_close).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void introAndRulesOpenTheirPages() {
        SingerTestSupport.login(0);
        AllSingerHomeActivity home = Robolectric.buildActivity(AllSingerHomeActivity.class).setup().get();
        // Waiting for the video list lets the first load finish before the clicks below.
        StubServerSupport.waitFor(() -> !rows(home.getWindow().getDecorView(), R.id.rv_video_vr).isEmpty());
        home.findViewById(R.id.tv_introd).performClick();
        // Each click is checked right away, since getNextStartedActivity returns the oldest intent
        // not yet read.
        assertEquals(AllSingerIntrodActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        StubServerSupport.waitFor(() -> true);
        home.findViewById(R.id.tv_rule).performClick();
        assertEquals(AllSingerRulesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Both pages are built fresh without intents, and each loads its fixed page into its
        // WebView.
        AllSingerIntrodActivity intro = Robolectric.buildActivity(AllSingerIntrodActivity.class).setup().get();
        AllSingerRulesActivity rules = Robolectric.buildActivity(AllSingerRulesActivity.class).setup().get();
        assertTrue(shadowOf((WebView) intro.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("activity.html"));
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("introduction.html"));
    }
}
