package com.ralladex.vrmu.live.api;

import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Live;
import com.ralladex.vrmu.live.entities.LiveClassifyList;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Each category tab lists the lives of its own category (the category id reaches the server). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LiveApiModelTest {

    @Before
    public void setUp() {
        StubServerSupport.start();
    }

    @Test
    public void categoryListIsFilteredByItsId() {
        AtomicReference<LiveClassifyList> result = new AtomicReference<>();
        new LiveApiModel().getLiveClassifyList("2", 1, new PresenterCallbackImpl<LiveClassifyList>(null) {
            @Override
            public void onSuccess(LiveClassifyList data) {
                result.set(data);
            }
        });
        StubServerSupport.waitFor(() -> result.get() != null);
        assertFalse(result.get().getData().isEmpty());
        for (Live live : result.get().getData()) {
            assertEquals(Integer.valueOf(2), live.getClassifyId());
        }
    }
}
