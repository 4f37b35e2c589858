/*
 * Calls LiveSingerApiModel directly against the stub server and checks the coin and follow rules
 * it reports. Each call is handed a SingerTestSupport.Result and blocked on with await, so the
 * steps run strictly one after another and later reads see earlier writes. The tip test logs in
 * with 100 coins, tips a work 10, is refused a 188 tip to a singer and then reads the work's
 * detail. The follow test follows a singer, checks the home page and the follow list, then
 * unfollows.
 */
package com.ralladex.vrmu.liveSinger.api;

import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.SingerTestSupport.Result;
import com.ralladex.vrmu.liveSinger.model.LiveSingerFollowPageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerHomePageModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTip;
import com.ralladex.vrmu.liveSinger.model.LiveSingerTipBackModel;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideoDetailModel;
import com.ralladex.vrmu.liveSinger.model.LiveWorkTip;
import com.ralladex.vrmu.stub.server.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Tips take the coins the server holds (too few are refused); follows show on the page and the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveSingerRulesTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }
    /**
     * Shared with page, so each test assigns it before calling page.
     */
    private LiveSingerApiModel model;

    @Test
    public void tipsTakeCoinsAndTooFewAreRefused() {
        User user = SingerTestSupport.login(100);
        model = new LiveSingerApiModel();
        Result<LiveSingerTipBackModel> tip = new Result<>();
        model.tipOpusCoin(new LiveWorkTip(7001L, 10), tip);
        // The returned balance is the 100 at login minus the 10 tipped.
        assertEquals(90, tip.await().value.getCoin());

        Result<LiveSingerTipBackModel> refused = new Result<>();
        model.tipSingerCoin(new LiveSingerTip(20501L, 188), refused);
        // 188 exceeds the 90 left, so the answer comes through onFailure with code 400.
        assertEquals(400, refused.await().code);
        // The refused tip leaves the server-side balance on the user record at 90.
        assertEquals(90, user.coin);

        Result<LiveSingerVideoDetailModel> detail = new Result<>();
        model.getVideoDetail(7001L, detail);
        assertEquals(10, detail.await().value.getDynamic().getTipCoins());
        // The expected hot score is written as 520 plus the 10 tipped coins, so the tip raised it
        // by its amount.
        assertEquals(520 + 10, detail.value.getDynamic().getDynamicHotScore());
    }

    @Test
    public void followAndUnfollowChangeThePageAndTheList() {
        // Zero coins are enough here, since following spends none.
        User user = SingerTestSupport.login(0);
        model = new LiveSingerApiModel();
        Result<Boolean> follow = new Result<>();
        model.followUser("20502", follow);
        assertEquals(Boolean.TRUE, follow.await().value);
        assertEquals(1, page("20502").getIsFollow());
        // One follow adds one fan to the 860 the page shows before it.
        assertEquals(860 + 1, page("20502").getFans());

        Result<LiveSingerFollowPageModel> list = new Result<>();
        // Asks for page 1 with 20 rows; the only follow is expected as the first row.
        model.getUserFollow(user.id, 1, 20, list);
        assertEquals("20502", list.await().value.getData().get(0).getTaUserId());
        assertEquals("102", list.value.getData().get(0).getTaRecordId());

        Result<Boolean> unfollow = new Result<>();
        model.cancelFollowUser("20502", unfollow);
        // await is needed even though the value is unused, so the page reads below see the
        // unfollow.
        unfollow.await();
        assertEquals(0, page("20502").getIsFollow());
        assertEquals(860, page("20502").getFans());
    }

    /**
     * Takes the id as a string like the follow calls and parses it to the long the home-page call
     * expects; a non-numeric id throws NumberFormatException.
     */
    private LiveSingerHomePageModel page(String id) {
        Result<LiveSingerHomePageModel> page = new Result<>();
        model.getLiveSingerHomePage(Long.parseLong(id), page);
        return page.await().value;
    }
}
