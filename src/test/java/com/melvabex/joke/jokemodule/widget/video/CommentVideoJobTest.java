package com.melvabex.joke.jokemodule.widget.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A comment's video opens full screen through the joke route and plays. */
@RunWith(RobolectricTestRunner.class)
public class CommentVideoJobTest extends JokeServerCallTestBase {

    @Test
    public void commentVideoPlaysFullScreen() throws Exception {
        JokeArticle article = (JokeArticle) serve(articles().getJokeDetail("20006", false));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JokeNavigator.openCommentDetailVideo(host, article.getResource().getVideo(), false);
        Activity page = openStarted();
        CommentSingleVideoPlayer player = (CommentSingleVideoPlayer) page.findViewById(R.id.videoPlayer);
        waitFor(() -> player.getCurrentState() == JokeVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(JokeVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
