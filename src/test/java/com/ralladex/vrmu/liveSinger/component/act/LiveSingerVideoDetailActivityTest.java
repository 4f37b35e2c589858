/*
 * Exercises a singer's video detail for video 7003 against the stub server: posting comments,
 * like, tip, share and playback, plus the comment count. Each action is clicked on the real view
 * and then awaited by polling the list size, the toast text, the store or the login state. The
 * first test installs a MusicPlayService in MusicCache before opening the screen, ahead of the
 * cover press. The second test posts two comments and expects the shown count to go from 1 to 3.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.component.dialog.TipSuccessDialog;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A singer's video: comments, posting one (a blank one is refused with a message), like, tip, share and play. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerVideoDetailActivityTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    @Test
    public void commentLikeTipAndPlay() {
        User user = SingerTestSupport.login(100);
        // The play service is set before the activity is built, so it is in place when the cover
        // is pressed.
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSingerVideoDetailActivity.class)
                .putExtra("params:videoId", 7003L);
        LiveSingerVideoDetailActivity detail = Robolectric.buildActivity(LiveSingerVideoDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_video_detail);
        // The like view is found only once the detail has loaded, so its presence signals the
        // load.
        StubServerSupport.waitFor(() -> detail.findViewById(R.id.tv_video_like) != null);
        // Row count before posting; each accepted comment adds exactly one row.
        int rows = list.getAdapter().getItemCount();

        ((EditText) detail.findViewById(R.id.et_comment_content)).setText("  ");
        detail.findViewById(R.id.tv_public_comment).performClick();
        // Whitespace alone counts as blank: the screen shows a toast and stores nothing, as the
        // store check below confirms.
        StubServerSupport.waitFor(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) detail.findViewById(R.id.et_comment_content)).setText("好听");
        detail.findViewById(R.id.tv_public_comment).performClick();
        StubServerSupport.waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
        // Only the non-blank comment reached the store list keyed by the video id.
        assertEquals(1, Store.get().list(null, "singer.comments.7003").size());

        detail.findViewById(R.id.tv_video_like).performClick();
        // The like is checked on the server side, in the user's like set under the video id.
        StubServerSupport.waitFor(() -> Store.get().set(user, "singer.likes").contains("7003"));

        detail.findViewById(R.id.iv_reward_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_tip_wacoin).performClick();
        // Tipping from 100 coins leaves 90, as on the singer page.
        StubServerSupport.waitFor(() -> LoginStatus.getInstance().getCoin() == 90);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipSuccessDialog);

        detail.findViewById(R.id.tv_share).performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        StubServerSupport.waitFor(() -> true);
        detail.findViewById(R.id.fly_cover).performClick();
        // Playback is checked only through the cover hiding after the press.
        assertEquals(View.GONE, detail.findViewById(R.id.fly_cover).getVisibility());
    }

    @Test
    public void eachPostedCommentAddsToTheShownCount() {
        // No coins are needed, since this test neither tips nor plays.
        SingerTestSupport.login(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSingerVideoDetailActivity.class)
                .putExtra("params:videoId", 7003L);
        LiveSingerVideoDetailActivity detail = Robolectric.buildActivity(LiveSingerVideoDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_video_detail);
        StubServerSupport.waitFor(() -> detail.findViewById(R.id.tv_video_comments) != null);
        TextView count = detail.findViewById(R.id.tv_video_comments);
        // Waits until the count shows 1 for the loaded video before posting.
        StubServerSupport.waitFor(() -> "1".contentEquals(count.getText()));
        int rows = list.getAdapter().getItemCount();

        ((EditText) detail.findViewById(R.id.et_comment_content)).setText("好听");
        detail.findViewById(R.id.tv_public_comment).performClick();
        StubServerSupport.waitFor(() -> list.getAdapter().getItemCount() == rows + 1);
        ((EditText) detail.findViewById(R.id.et_comment_content)).setText("再听一遍");
        detail.findViewById(R.id.tv_public_comment).performClick();
        StubServerSupport.waitFor(() -> list.getAdapter().getItemCount() == rows + 2);
        // Two posts raise the count from 1 to 3, read right after the second row appears.
        assertEquals("3", count.getText().toString());
    }
}
