package com.melvabex.joke.jokemodule.widget.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokePart2TestBase;
import com.melvabex.joke.jokemodule.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: a comment's video opens full screen through the joke route and plays. */
@RunWith(RobolectricTestRunner.class)
public class CommentVideoJobTest extends JokePart2TestBase {

    @Test
    public void commentVideoPlaysFullScreen() throws Exception {
        AtomicReference<JokeArticle> article = new AtomicReference<>();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getJokeDetail("20006", false),
                new ApiServiceManager.NetCallback<JokeArticle>() {
                    @Override
                    public void onSucceed(JokeArticle data) {
                        article.set(data);
                    }

                    @Override
                    public void onFailed(ApiError error) {
                    }
                });
        waitFor(() -> article.get() != null);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JokeNavigator.openCommentDetailVideo(host, article.get().getResource().getVideo(), false);
        Activity page = openStarted();
        CommentSingleVideoPlayer player = (CommentSingleVideoPlayer) page.findViewById(R.id.videoPlayer);
        waitFor(() -> player.getCurrentState() == JokeVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(JokeVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
