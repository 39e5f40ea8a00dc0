/*
 * Checks the full-screen comment video page. Opened through the navigator with the video of post
 * 20006, its player must reach the playing state. A second start with the video of 20007,
 * delivered to the same page as a new intent, must switch the player to that video.
 */
package com.melvabex.joke.jokemodule.widget.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailVideoActivity;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A comment's video opens full screen through the joke route and plays. */
@RunWith(RobolectricTestRunner.class)
public class CommentVideoJobTest extends JokeServerCallTestBase {

    @Test
    public void commentVideoPlaysFullScreen() throws Exception {
        JokeArticle article = (JokeArticle) serve(articles().getJokeDetail("20006", false));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The video comes from the post's resource, and the false flag is passed as it stands.
        JokeNavigator.openCommentDetailVideo(host, article.getResource().getVideo(), false);
        Activity page = openStarted();
        CommentSingleVideoPlayer player = (CommentSingleVideoPlayer) page.findViewById(R.id.videoPlayer);
        waitFor(() -> player.getCurrentState() == JokeVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(JokeVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void openPageTakesTheNextVideo() throws Exception {
        JokeArticle first = (JokeArticle) serve(articles().getJokeDetail("20006", false));
        JokeArticle second = (JokeArticle) serve(articles().getJokeDetail("20007", false));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JokeNavigator.openCommentDetailVideo(host, first.getResource().getVideo(), false);
        // The page is built from the started intent with an ActivityController instead of
        // openStarted, so the test can later call newIntent, pause, stop and destroy on it.
        ActivityController<CommentDetailVideoActivity> page = Robolectric.buildActivity(
                CommentDetailVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        CommentSingleVideoPlayer player = (CommentSingleVideoPlayer) page.get().findViewById(R.id.videoPlayer);
        waitFor(() -> player.getCurrentState() == JokeVideoPlayer.CURRENT_STATE_PLAYING);

        // The page is single-top: a second start reaches the open page.
        pause();
        JokeNavigator.openCommentDetailVideo(host, second.getResource().getVideo(), false);
        // The started intent is taken off the application's queue and delivered through newIntent,
        // the way a single-top activity that is already open receives it.
        Intent next = shadowOf(app).getNextStartedActivity();
        page.newIntent(next);
        waitFor(() -> player.getCurrentState() == JokeVideoPlayer.CURRENT_STATE_PLAYING);
        // The mp4 URL in the player's videoBean must match the second post's, which shows the
        // player took the new video.
        assertEquals(second.getResource().getVideo().getUrls().getMp4(), player.videoBean.getUrls().getMp4());
        // Takes the page through pause, stop and destroy, ending its lifecycle before the test
        // finishes.
        page.pause().stop().destroy();
    }
}
