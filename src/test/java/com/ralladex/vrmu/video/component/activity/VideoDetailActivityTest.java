/*
 * Robolectric tests for VideoDetailActivity against the in-process server: play needing a login,
 * VIP handling, comment paging, posting and praise, favourites, the VR player, recommendations and
 * sharing. setUp starts the server, resets the server's Store and logs the app out, so each test
 * starts anonymous with fresh server data; login() then signs in on both sides. Tests open a video
 * through open(), which waits for the comment bar, or through start() when they wait on something
 * else; count() comes from VideoHomeActivityTest.
 */
package com.ralladex.vrmu.video.component.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.component.dialog.PlayFailDialog;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.common.model.CommentTitle;
import com.ralladex.vrmu.common.net.NetClientManager;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;
import com.ralladex.vrmu.video.model.VideoDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ralladex.vrmu.video.component.activity.VideoHomeActivityTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @Before
    public void setUp() {
        StubServerSupport.start();
        // Resetting the Store drops earlier tests' users, sessions, comments and favourites.
        Store.get().reset();
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).logout();
        // Both the app's login state and the client's token are cleared, so no token from an
        // earlier test reaches the server.
        NetClientManager.getInstance().cleanToken();
    }

    /** Logs the demo user in on the server and in the app, with the given VIP type. */
    private static void login(int vipType) {
        User user = Store.get().userByPhone(Store.DEMO_PHONE);
        // Set before the server login and before serialising, so the server's user and the app's
        // account both carry this VIP type.
        user.vipType = vipType;
        // The server's User is turned into JSON and then into AccountInfo, so fields with matching
        // names carry over to the app's account.
        JsonObject info = new Gson().toJsonTree(user).getAsJsonObject();
        String token = Store.get().login(user);
        info.addProperty("token", token);
        LoginStatus.getInstance(RuntimeEnvironment.getApplication()).login(new Gson().fromJson(info, AccountInfo.class));
        // Requests from here on carry the token the server issued, so the server sees the same
        // user the app shows.
        NetClientManager.getInstance().setToken(token);
    }

    private static VideoDetailActivity start(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        intent.putExtra("params:videoId", id);
        // The video id goes in as a long under "params:videoId"; nothing is waited for here.
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    private static VideoDetailActivity open(long id) {
        VideoDetailActivity activity = start(id);
        // the comment bar is added once the detail and the first comment page are in
        StubServerSupport.waitFor(() -> count((LoadMoreDelegationAdapter) activity.rvVideoDetail.getAdapter(), CommentTitle.class) == 1);
        return activity;
    }

    @Test
    public void playNeedsALogin() {
        VideoDetailActivity activity = open(1001);
        activity.onViewClicked(activity.tvPlay);
        // With nobody logged in, play starts the login screen instead.
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipVideoShowsThePlayFailDialogToAUserWithoutVip() {
        login(0);
        VideoDetailActivity activity = open(1002);
        activity.onViewClicked(activity.tvPlay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With vipType 0, video 1002 does not play: a PlayFailDialog is showing and the cover
        // stays up.
        assertTrue(dialog instanceof PlayFailDialog && dialog.isShowing());
        assertEquals(View.VISIBLE, activity.flyCover.getVisibility());
    }

    @Test
    public void vipUserPlaysAVipVideo() {
        login(1000010);
        // the music service HomeActivity binds, which play pauses
        MusicCache.setPlayService(Robolectric.setupService(MusicPlayService.class));
        VideoDetailActivity activity = open(1002);
        activity.onViewClicked(activity.tvPlay);
        // With vipType 1000010, play goes ahead and hides the cover.
        assertEquals(View.GONE, activity.flyCover.getVisibility());
    }

    @Test
    public void commentsPagePostPraiseAndCollect() {
        login(0);
        VideoDetailActivity activity = open(1001);
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) activity.rvVideoDetail.getAdapter();
        // The first comment page holds 10 comments; loading more adds 3, for 13.
        assertEquals(10, count(adapter, Comment.class));
        activity.onLoadMore(activity.rvVideoDetail);
        StubServerSupport.waitFor(() -> count(adapter, Comment.class) == 13);

        activity.findViewById(R.id.et_comment_content).performClick();
        // isShown needs the button and all its parents visible, so tapping the input must reveal
        // the publish button.
        assertTrue(activity.findViewById(R.id.tv_public_comment).isShown());
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("好看");
        activity.findViewById(R.id.tv_public_comment).performClick();
        // Publishing adds the new comment to the list: 13 + 1 = 14.
        StubServerSupport.waitFor(() -> count(adapter, Comment.class) == 14);

        // A detached TextView with the praise id stands for the tapped view; the activity picks
        // the action by the view's id and writes the new count into it.
        TextView praise = new TextView(activity);
        praise.setId(R.id.tv_comment_praises);
        praise.setText("12");
        // The comment carries only id 9013, and the praise goes to the server under that id.
        activity.OnRecycleItemClick(praise, new Gson().fromJson("{\"id\":9013}", Comment.class));
        // The shown count goes from 12 to 13 once the server answers.
        StubServerSupport.waitFor(() -> "13".equals(praise.getText().toString()));

        activity.findViewById(R.id.tv_video_like).performClick();
        // The like is checked on the server: the demo user's videoFavorites set must hold the id
        // as the string "1001".
        StubServerSupport.waitFor(() -> Store.get().set(Store.get().userByPhone(Store.DEMO_PHONE), "videoFavorites").contains("1001"));
    }

    /** The singer page's 回放视频 rows open singer videos here. */
    @Test
    public void singerVideoOpensWithItsTitle() {
        VideoDetailActivity activity = start(7001);
        List<Object> items = ((LoadMoreDelegationAdapter) activity.rvVideoDetail.getAdapter()).getDataSource();
        // start() does not wait, so the test waits for the first rows to arrive.
        StubServerSupport.waitFor(() -> !items.isEmpty());
        assertEquals("冬夜 弹唱版", ((VideoDetail.SimpleInfo) items.get(0)).getVideo().getTitle());
        // the first comment page's reply (it adds the comment input) is not left to land in the next test
        StubServerSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("comment") != null);
    }

    @Test
    public void vrButtonStartsTheVrPlayerWithTheVideo() {
        VideoDetailActivity activity = open(1001);
        activity.onViewClicked(activity.tvVR);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayVrActivity.class.getName(), started.getComponent().getClassName());
        // The VR screen gets the detail's getVideoUrlS() under "params:videoUrl", the key
        // VideoPlayVrActivityTest also sends.
        assertEquals(activity.videoInfo.getVideoUrlS(), started.getStringExtra("params:videoUrl"));
    }

    @Test
    public void detailShowsRecommendationsAndTheProgrammeAndShares() {
        VideoDetailActivity activity = open(1013);
        List<Object> items = ((LoadMoreDelegationAdapter) activity.rvVideoDetail.getAdapter()).getDataSource();
        // For video 1013 the first row carries programme 501 and the second row lists four
        // recommended videos.
        assertEquals(501L, ((VideoDetail.SimpleInfo) items.get(0)).getProgram().getId().longValue());
        assertEquals(4, ((VideoDetail.RecommendVideoWrapper) items.get(1)).getRecommendList().size());
        activity.onViewClicked(activity.tvShare);
        // Share only needs the loaded detail; it starts ShareActivity.
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
