/*
 * Checks the contest API model against the server's daily ticket count. A vote spends tickets only
 * when enough are left, and accepted tickets are added to the singer's ranking score. Each call
 * hands a Result to the model and blocks on await, so the steps run strictly in order.
 */
package com.ralladex.vrmu.allSinger.api;

import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.SingerTestSupport.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Votes count against the tickets the server says are left today, and move the ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllSingerVoteTest {

    /**
     * Logs the user out after each test so the next login starts fresh.
     */
    @After
    public void logout() {
        SingerTestSupport.logout();
    }
    /**
     * Created inside the test, after login.
     */
    private AllSingerApiModel model;

    private int ticketsLeft() {
        Result<Integer> left = new Result<>();
        model.getMyValidTicketNum(left);
        // await blocks until the model answers, and value then holds the count.
        return left.await().value;
    }

    private Result<String> vote(int tickets) {
        Result<String> result = new Result<>();
        model.getVoteRecordModelMass("103001", "20506", tickets, result);
        return result.await();
    }

    @Test
    public void votesAreLimitedToTheTicketsLeftToday() {
        SingerTestSupport.login(0);
        model = new AllSingerApiModel();
        // Trace: 5 tickets are left; a vote of 3 succeeds and leaves 2; a second vote of 3 asks
        // for more than 2 and is refused with 400 without taking any.
        assertEquals(5, ticketsLeft());
        assertEquals(200, vote(3).code);
        assertEquals(2, ticketsLeft());
        assertEquals(400, vote(3).code);
        assertEquals(2, ticketsLeft());

        Result<List<LiveMassBean>> ranking = new Result<>();
        model.getLiveRankMass("103001", 1, 20, ranking);
        for (LiveMassBean row : ranking.await().value) {
            if (row.getArtistId().equals("20506")) {
                // 95 + 3 is the earlier score plus the three accepted tickets; the refused vote
                // adds nothing.
                assertEquals(95 + 3, row.getCoin());
            }
        }
    }
}
