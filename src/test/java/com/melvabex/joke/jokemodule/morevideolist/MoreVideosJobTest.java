package com.melvabex.joke.jokemodule.morevideolist;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.jokemodule.JokePart2TestBase;
import com.melvabex.joke.jokemodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29: "more videos" from a video's recommend view, filled from the server's related videos. */
@RunWith(RobolectricTestRunner.class)
public class MoreVideosJobTest extends JokePart2TestBase {

    @Test
    public void moreVideosListsRelatedVideos() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreVideoListActivity.start(host, "20006");
        MoreVideoListActivity more = openStarted();
        waitFor(() -> count(more, R.id.rv_list) > 0);
        assertTrue(count(more, R.id.rv_list) > 0);
    }
}
