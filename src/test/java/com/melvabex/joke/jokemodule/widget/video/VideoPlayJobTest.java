/*
 * Fetches the first page of the small-video feed, plays its first video in a player attached to a
 * Robolectric activity, and waits until the player reports the playing state. It then asks the
 * server for that article again and for the user's history, checking that the play count rose by
 * one and that the article was recorded.
 */
package com.melvabex.joke.jokemodule.widget.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.jokemodule.JokePlayerTestBase;
import com.melvabex.joke.jokemodule.smallVideo.engine.SmallVideoDataEngineImpl;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A feed video plays in the joke player; the play is counted and the watch saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayJobTest extends JokePlayerTestBase {

    /**
     * Sends one API request through ApiServiceManager and blocks until either callback has stored
     * something. A success returns the data; a failure returns the ApiError itself through the
     * unchecked cast, so an assignment to the expected type then fails.
     */
    private <T> T call(io.reactivex.Observable<com.melvabex.joke.baselibrary.base.ApiResult<T>> request) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiServiceManager.getInstance().request(request, new ApiServiceManager.NetCallback<T>() {
            @Override
            public void onSucceed(T data) {
                // A null reference means "no reply yet" to the wait below, so a successful null
                // payload is stored as an empty string to end the wait.
                result.set(data == null ? "" : data);
            }

            @Override
            public void onFailed(ApiError error) {
                result.set(error);
            }
        });
        waitFor(() -> result.get() != null);
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    @Test
    public void videoPlaysAndIsCountedAndSaved() throws Exception {
        AtomicReference<ArticleFeed> feed = new AtomicReference<>();
        new SmallVideoDataEngineImpl().getSmallVideoList(0, new ApiServiceManager.NetCallback<ArticleFeed>() {
            @Override
            public void onSucceed(ArticleFeed data) {
                feed.set(data);
            }

            @Override
            public void onFailed(ApiError error) {
            }
        });
        waitFor(() -> feed.get() != null);
        // Only the first article is used, so the feed's first page must hold at least one.
        JokeArticle article = feed.get().article.get(0);
        // Read from the feed before playing, so the server's later answer can be compared with it.
        int playsBefore = article.playNum;

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JokeVideoPlayer player = new JokeVideoPlayer(activity);
        // A 720 by 405 (16:9) layout gives the player a real size in the window.
        activity.setContentView(player, new ViewGroup.LayoutParams(720, 405));
        // The history check at the end of the test depends on this being switched on.
        player.setCanSaveHistory(true);
        player.loadVideoBean(article.getResource().getVideo(), article);
        player.startPlayLogic();
        waitFor(() -> player.getCurrentState() == JokeVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(JokeVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        JokeArticle after = call(ApiServiceManager.getInstance().getArticleApi().getJokeDetail(article.getArticleId(), false));
        // One start must add exactly one play: a feed count of 5 must come back as 6.
        assertEquals(playsBefore + 1, after.playNum);
        List<JokeArticle> history = call(ApiServiceManager.getInstance().getArticleApi().getMyHistory("0"));
        // Compared by article id because the history holds separate JokeArticle objects.
        assertTrue(history.stream().anyMatch(a -> article.getArticleId().equals(a.getArticleId())));
    }
}
