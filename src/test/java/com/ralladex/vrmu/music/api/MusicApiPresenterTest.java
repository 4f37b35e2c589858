package com.ralladex.vrmu.music.api;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.component.act.MusicRecentPlayActivity;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** The favourite operation toggles: create, then (confirmed) remove, then create again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicApiPresenterTest {

    @Test
    public void favouriteOperationToggles() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        MusicRecentPlayActivity host = Robolectric.setupActivity(MusicRecentPlayActivity.class);
        MusicApiPresenter presenter = new MusicApiPresenter(host);
        Music music = MusicTestSupport.songs(2).get(0);

        presenter.operate(2, music, host, host);
        StubServerSupport.waitFor(music::isFavorite);
        long first = music.getIsFavorite();

        presenter.operate(2, music, host, host);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment confirm = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) confirm = (DialogFragment) f;
        }
        MusicTestSupport.click(confirm.getView().findViewById(R.id.tv_confirm));
        StubServerSupport.waitFor(() -> !music.isFavorite());

        presenter.operate(2, music, host, host);
        StubServerSupport.waitFor(music::isFavorite);
        assertNotEquals(first, (long) music.getIsFavorite());
    }
}
