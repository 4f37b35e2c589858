package com.ralladex.vrmu.music.component.act;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.model.MusicPlay;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** A song's comments: the first page of 10, then the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicCommentActivityTest {

    @Test
    public void songCommentsArePaged() {
        Application app = RuntimeEnvironment.getApplication();
        MusicTestSupport.start(app, true);
        MusicPlay song = new MusicPlay();
        song.setId(1L);
        MusicCommentActivity activity = Robolectric.buildActivity(MusicCommentActivity.class,
                new Intent(app, MusicCommentActivity.class).putExtra("params:songData", song)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Comment.class).size() == 10);
        activity.onLoadMore(list);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Comment.class).size() == 12);
    }
}
