/*
 * Empties the cached gift list, starts HomeActivity with a play service, and waits until the cache
 * holds as many gifts as the stub catalog's "account" file serves. It then checks the first gift's
 * name and that its cover address is built on the stub server's base URL.
 */
package com.ralladex.vrmu.home.component.activity;

import android.content.Context;

import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.live.model.LiveGift;
import com.ralladex.vrmu.live.model.LiveGiftWrapper;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.stub.server.Catalog;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** At start HomeActivity caches the gift list from /group-app/live/room/get-gift (LiveRoomPresenter). */
@RunWith(RobolectricTestRunner.class)
public class HomeGiftListCacheTest {

    @Test
    public void startCachesGiftList() {
        StubServerSupport.start();
        Context app = RuntimeEnvironment.getApplication();
        // Saving an empty list first means the wait below can only pass once this start has
        // written the served gifts.
        LiveGiftWrapper none = new LiveGiftWrapper();
        none.setData(new ArrayList<>());
        LocalDataHelper.saveLiveRoomGitfList(app, none);
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        Robolectric.buildActivity(HomeActivity.class).setup();

        // The expected count comes from the same catalog the server answers from, so the test
        // follows changes to the catalog.
        int served = Catalog.load("account").getAsJsonArray("gifts").size();
        waitFor(() -> LocalDataHelper.getLiveRoomGitfList(app).size() == served);
        List<LiveGift> gifts = LocalDataHelper.getLiveRoomGitfList(app);
        assertEquals("鲜花", gifts.get(0).getName());
        assertEquals(StubServerSupport.server().baseUrl() + "/files/gift.png", gifts.get(0).getCover());
    }
}
